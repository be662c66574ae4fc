package serpro.ppgd.irpf.gui.dialogs;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Ordem das linhas da relação de declarações: pelo nome (sem diferença de acentos e de
 * maiúsculas) e, no mesmo nome, pelo CPF.
 */
final class DeclarationComparator implements Comparator<Object> {

    private final Collator collator = Collator.getInstance(new Locale("pt", "BR"));

    DeclarationComparator(PainelImprimirRelacaoDeclaracoes painel) {
        // PRIMARY strength ignores accents and case, so "Ação" and "acao" compare equal and the
        // order falls through to the CPF.
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(Object a, Object b) {
        Map<?, ?> linhaA = (Map<?, ?>) a;
        Map<?, ?> linhaB = (Map<?, ?>) b;
        // Rows must be maps whose "nome" values are strings and whose "cpf" values are non-null
        // strings.
        int nome = collator.compare(linhaA.get("nome"), linhaB.get("nome"));
        return nome != 0 ? nome : ((String) linhaA.get("cpf")).compareTo((String) linhaB.get("cpf"));
    }

}
