/*
 * Builds lists of ElementoTabela for CPF combo boxes from the declaration held by
 * TratadorDeclaracao: the titular, the dependents or the alimentandos. Each entry is made by one
 * helper, so every list pairs the same key and display format.
 */
package classes;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Listas de beneficiarios da declaracao aberta para os combos de CPF. Coluna 0: CPF formatado;
 * coluna 1: o texto mostrado ("CPF - nome").
 */
public final class ElementoTabelaFactory {

    private ElementoTabelaFactory() {
    }

    /** "1" = dependentes, "2" = alimentandos. */
    public static List<ElementoTabela> obterElementos(String tipo) {
        // Any tipo other than "2", including null or "1", takes the dependents branch. Entries
        // follow the order of itens().
        List<ElementoTabela> elementos = new ArrayList<ElementoTabela>();
        DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
        if ("2".equals(tipo)) {
            for (Alimentando alimentando : declaracao.getAlimentandos().itens()) {
                elementos.add(elemento(alimentando.getCpf(), alimentando.getNome().formatado()));
            }
        } else {
            for (Dependente dependente : declaracao.getDependentes().itens()) {
                elementos.add(elemento(dependente.getCpfDependente(), dependente.getNome().formatado()));
            }
        }
        return elementos;
    }

    public static List<ElementoTabela> obterElementosTitular() {
        DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
        List<ElementoTabela> elementos = new ArrayList<ElementoTabela>();
        // The list always has exactly one entry, built from the identificador's CPF and name.
        elementos.add(elemento(declaracao.getIdentificadorDeclaracao().getCpf(),
                declaracao.getIdentificadorDeclaracao().getNome().formatado()));
        return elementos;
    }

    public static List<ElementoTabela> obterElementosDependente() {
        // A shortcut for the dependents list.
        return obterElementos("1");
    }

    private static ElementoTabela elemento(CPF cpf, String nome) {
        // The key is the formatted CPF, and the display text is that CPF followed by " - " and the
        // name. For example, "000.000.000-00" and "X" give "000.000.000-00 - X".
        return new ElementoTabela(cpf.formatado(), cpf.formatado() + " - " + nome);
    }
}
