/*
 * Works out net variable-income gains on every notification and writes them into the
 * exclusive-taxation record. Stock trading and investment funds are handled separately. For each,
 * the holder's totals are added to the dependents' totals and the taxes are subtracted. A negative
 * result in either group is cleared before the two results are summed. The result is written to
 * getGanhosRendaVariavel of the RendTributacaoExclusiva.
 */
package classes;

import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Observador que calcula os ganhos liquidos de renda variavel
 */
public final class GanhosRendaVariavelObservador extends Observador {

    /**
     * These sources are kept as given and read again on every notification, so each calculation
     * reflects their current totals.
     */
    private RendaVariavel rendaVariavel = null;
    private ColecaoRendaVariavelDependente colecaoRendaVariavel = null;
    private FundosInvestimentos fundosInvestimentos = null;
    private ColecaoFundosInvestimentosDependente colecaoFundos = null;
    private RendTributacaoExclusiva tributacaoExclusiva = null;

    public GanhosRendaVariavelObservador(RendaVariavel rendaVariavel, ColecaoRendaVariavelDependente colecaoRendaVariavel,
            FundosInvestimentos fundosInvestimentos, ColecaoFundosInvestimentosDependente colecaoFundosInvestimentos, RendTributacaoExclusiva rendTribExclusiva) {
        this.rendaVariavel = rendaVariavel;
        this.colecaoRendaVariavel = colecaoRendaVariavel;
        this.fundosInvestimentos = fundosInvestimentos;
        colecaoFundos = colecaoFundosInvestimentos;
        tributacaoExclusiva = rendTribExclusiva;
    }

    /**
     * The event arguments are ignored. Any change triggers a full recalculation from all five
     * sources.
     */
    @Override
    public void notifica(Object ocampo, String atributo, Object ovalorAntigo, Object ovalorNovo) {
        // Each total pairs the holder's own object with the matching dependents collection, so
        // both contribute to the same figure.
        Valor totalBaseCalculoRendaVarVal = new Valor();
        totalBaseCalculoRendaVarVal.append('+', rendaVariavel.getTotalBaseCalculo());
        totalBaseCalculoRendaVarVal.append('+', colecaoRendaVariavel.getTotalBaseCalculo());

        Valor totalIRFonteDayTradeRV = new Valor();
        totalIRFonteDayTradeRV.append('+', rendaVariavel.getTotalIRFonteDayTrade());
        totalIRFonteDayTradeRV.append('+', colecaoRendaVariavel.getTotalIRFonteDayTrade());

        Valor totalImpostoPagoRV = new Valor();
        totalImpostoPagoRV.append('+', rendaVariavel.getTotalImpostoPago());
        totalImpostoPagoRV.append('+', colecaoRendaVariavel.getTotalImpostoPago());
       
        Valor totalImpRetFonteRV = new Valor();
        totalImpRetFonteRV.append('+', rendaVariavel.getTotalImpostoRetidoFonteLei11033());
        totalImpRetFonteRV.append('+', colecaoRendaVariavel.getTotalImpostoRetidoFonteLei11033());

        Valor totalBaseCalculoFundos = new Valor();
        totalBaseCalculoFundos.append('+', fundosInvestimentos.getTotalBaseCalcImposto());
        totalBaseCalculoFundos.append('+', colecaoFundos.getTotalBaseCalculo());

        Valor totalImpRetFonteFundos = new Valor();
        totalImpRetFonteFundos.append('+', fundosInvestimentos.getTotalImpostoRetidoFonteLei11033());
        totalImpRetFonteFundos.append('+', colecaoFundos.getTotalImpostoRetidoFonteLei11033());

        Valor totalImpostoPagoFundos = new Valor();
        totalImpostoPagoFundos.append('+', fundosInvestimentos.getTotalImpostoPago());
        totalImpostoPagoFundos.append('+', colecaoFundos.getTotalImpostoPago());

        Valor resultadoRendaVar = new Valor();
        Valor resultadoFundos = new Valor();

        // resultado negativo da renda variavel eh zerado
        resultadoRendaVar.append('+', totalBaseCalculoRendaVarVal);
        // The trading result is the base minus day-trade withholding, tax paid and tax retained at
        // source.
        resultadoRendaVar.append('-', totalIRFonteDayTradeRV);
        resultadoRendaVar.append('-', totalImpostoPagoRV);
        resultadoRendaVar.append('-', totalImpRetFonteRV);
        // For example, a base of 1.000,00 minus 50,00, 200,00 and 30,00 gives 720,00 and is kept.
        // A base of 100,00 against 150,00 of tax gives -50,00 and is cleared, so a trading loss
        // never reduces fund gains.
        if (resultadoRendaVar.comparacao("<", "0,00")) {
            resultadoRendaVar.clear();
        }

        // resultado negativo dos fundos eh zerado
        resultadoFundos.append('+', totalBaseCalculoFundos);
        // The fund result is the base minus tax retained at source and tax paid. It has no
        // day-trade part.
        resultadoFundos.append('-', totalImpRetFonteFundos);
        resultadoFundos.append('-', totalImpostoPagoFundos);
        if (resultadoFundos.comparacao("<", "0,00")) {
            resultadoFundos.clear();
        }
      
        // Adds the two results after the floor is applied, for example 720,00 plus a cleared fund
        // result gives 720,00.
        Valor totalGanhosRendaVariavel = resultadoRendaVar.operacao('+', resultadoFundos.naoFormatado());

        // escreve o total nos ganhos de renda variavel da tributacao exclusiva
        tributacaoExclusiva.getGanhosRendaVariavel().setConteudo(totalGanhosRendaVariavel);
    }
}
