package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Um mês de renda variável: as operações comuns e as de day-trade e a consolidação do mês, em
 * que o imposto devido é abatido do IR retido na fonte (day-trade e Lei nº 11.033/2004) do mês e
 * dos meses anteriores; o que sobra do IR retido fica a compensar nos meses seguintes.
 */
public class GanhosLiquidosOuPerdas extends ObjetoNegocio {

	private Operacoes operacoesComuns = new Operacoes(Operacoes.ALIQUOTA_COMUNS);
	private Operacoes operacoesDayTrade = new Operacoes(Operacoes.ALIQUOTA_DAY_TRADE);

	private Valor totalImpostoDevido = new Valor(this, "Total do imposto devido");
	private Valor irFonteDayTradeMesAtual = new Valor(this, "IR fonte de Day-Trade no mês");
	private Valor irFonteDayTradeMesesAnteriores = new Valor(this, "IR fonte de Day-Trade nos meses anteriores");
	private Valor irFonteDayTradeAcompensar = new Valor(this, "IR fonte de Day-Trade a compensar");
	private Valor impostoRetidoFonteLei11033 = new Valor(this, "IR fonte (Lei nº 11.033/2004) no mês");
	private Valor impostoRetidoFonteLei11033MesesAnteriores = new Valor(this, "IR fonte (Lei nº 11.033/2004) nos meses anteriores");
	private Valor impostoRetidoFonteLei11033MesesCompensar = new Valor(this, "IR fonte (Lei nº 11.033/2004) a compensar");
	private Valor impostoApagar = new Valor(this, "Imposto a pagar");
	private Valor impostoPago = new Valor(this, "Imposto pago");

	public GanhosLiquidosOuPerdas() {
		totalImpostoDevido.setReadOnly(true);
		irFonteDayTradeMesesAnteriores.setReadOnly(true);
		irFonteDayTradeAcompensar.setReadOnly(true);
		impostoRetidoFonteLei11033MesesAnteriores.setReadOnly(true);
		impostoRetidoFonteLei11033MesesCompensar.setReadOnly(true);
		impostoApagar.setReadOnly(true);
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				calcular();
			}
		};
		operacoesComuns.getImpostoDevido().addObservador(calculo);
		operacoesDayTrade.getImpostoDevido().addObservador(calculo);
		irFonteDayTradeMesAtual.addObservador(calculo);
		// The carried fields from earlier months are observed too, so a change arriving from an
		// earlier month recalculates this one. None of the fields calcular writes is observed, so
		// it does not trigger itself. impostoPago is not observed because calcular does not use
		// it.
		irFonteDayTradeMesesAnteriores.addObservador(calculo);
		impostoRetidoFonteLei11033.addObservador(calculo);
		impostoRetidoFonteLei11033MesesAnteriores.addObservador(calculo);
	}

	/**
	 * O IR de day-trade (do mês e dos anteriores) abate primeiro o imposto devido, depois o da Lei
	 * nº 11.033/2004; cada um, sem imposto que abater, fica a compensar. O resto é o imposto a pagar.
	 */
	private void calcular() {
		Valor devido = operacoesComuns.getImpostoDevido().operacao('+', operacoesDayTrade.getImpostoDevido());
		totalImpostoDevido.setConteudo(devido);
		Valor dayTrade = irFonteDayTradeMesAtual.operacao('+', irFonteDayTradeMesesAnteriores);
		// Example: devido 150 + 60 = 210. Day-trade IR 20 + 10 = 30 leaves 180 and clears its
		// a-compensar. Lei 11.033 IR 5 then leaves 175 to pay. With devido 0 and day-trade IR 30,
		// the 30 stays to compensate.
		Valor restante = abate(devido, dayTrade, irFonteDayTradeAcompensar);
		Valor lei11033 = impostoRetidoFonteLei11033.operacao('+', impostoRetidoFonteLei11033MesesAnteriores);
		impostoApagar.setConteudo(abate(restante, lei11033, impostoRetidoFonteLei11033MesesCompensar));
	}

	/** Abate o retido do devido: grava em sobra o retido que excede o devido e devolve o devido que resta. */
	static Valor abate(Valor devido, Valor retido, Valor sobra) {
		// Also used by MesFundosInvestimentos. Example: devido 100 with retido 130 gives sobra 30
		// and an empty Valor; with retido 40 it returns 60. A saldo of exactly zero is not below
		// zero, so sobra is cleared and the zero is returned.
		Valor saldo = devido.operacao('-', retido);
		if (saldo.comparacao("<", "0,00")) {
			sobra.setConteudo(saldo.getValorAbsoluto());
			return new Valor();
		}
		sobra.clear();
		return saldo;
	}

	/** Nada informado no mês. */
	boolean isVazio() {
		// The carried fields are left out, so values brought from earlier months do not by
		// themselves make the month non-empty. The operações still count their prior loss.
		return operacoesComuns.isVazio() && operacoesDayTrade.isVazio() && irFonteDayTradeMesAtual.isVazio()
				&& impostoRetidoFonteLei11033.isVazio() && impostoPago.isVazio();
	}

	public Operacoes getOperacoesComuns() {
		return operacoesComuns;
	}

	public Operacoes getOperacoesDayTrade() {
		return operacoesDayTrade;
	}

	public Valor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public Valor getIrFonteDayTradeMesAtual() {
		return irFonteDayTradeMesAtual;
	}

	public Valor getIrFonteDayTradeMesesAnteriores() {
		return irFonteDayTradeMesesAnteriores;
	}

	public Valor getIrFonteDayTradeAcompensar() {
		return irFonteDayTradeAcompensar;
	}

	public Valor getImpostoRetidoFonteLei11033() {
		return impostoRetidoFonteLei11033;
	}

	public Valor getImpostoRetidoFonteLei11033MesesAnteriores() {
		return impostoRetidoFonteLei11033MesesAnteriores;
	}

	public Valor getImpostoRetidoFonteLei11033MesesCompensar() {
		return impostoRetidoFonteLei11033MesesCompensar;
	}

	public Valor getImpostoApagar() {
		return impostoApagar;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}
}
