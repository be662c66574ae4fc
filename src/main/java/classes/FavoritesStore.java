/*
 * Keeps favourite panels per declaration in Java user preferences. The node for DeclaracaoIRPF's
 * package has one child node per unformatted CPF of the open declaration. Each key in that child
 * is a panel class name with a boolean value. Every method looks up the CPF again from
 * TratadorDeclaracao, so results follow whichever declaration is current.
 */
package classes;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.ToastMessage;

public final class FavoritesStore {

    private static final Preferences preferences = Preferences.userNodeForPackage(DeclaracaoIRPF.class);

    public static boolean isFavorite(String class_name) {
        IdentificadorDeclaracao identificadorDeclaracao = TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao();
        String cpf_naoformatado = identificadorDeclaracao.getCpf().naoFormatado();
        // A missing key reads as false.
        return preferences.node(cpf_naoformatado).getBoolean(class_name, false);
    }

    public static void setFavorite(boolean isFavorite) {
        // The favourite is always the panel currently shown. After the flag is stored, a toast
        // reports the change and a FavoriteChangedEvent is fired with the class name.
        String class_name = TratadorDeclaracao.getPainelAtual().getClass().getName();
        IdentificadorDeclaracao identificadorDeclaracao = TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao();
        String cpf_naoformatado = identificadorDeclaracao.getCpf().naoFormatado();
        preferences.node(cpf_naoformatado).putBoolean(class_name, isFavorite);
        if(isFavorite) {
            ToastMessage.create(TratadorDeclaracao.getJanelaPrincipal(), Mensagens.getMensagem("favoritos.ficha.adicionada")).display();
        }
        else {
            ToastMessage.create(TratadorDeclaracao.getJanelaPrincipal(), Mensagens.getMensagem("favoritos.ficha.removida")).display();
        }
        TratadorDeclaracao.fireEvent(new FavoriteChangedEvent(class_name, isFavorite));
    }

    public static List<String> getFavorites() {
        List<String> favorites = new ArrayList<>();
        IdentificadorDeclaracao identificadorDeclaracao = TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao();
        String cpf_naoformatado = identificadorDeclaracao.getCpf().naoFormatado();
        String[] keys;
        try {
            // Keys stored as false remain in the node, so each key is checked again through
            // isFavorite. If the keys cannot be listed, an empty list is returned.
            keys = preferences.node(cpf_naoformatado).keys();
            for (String key : keys) {
                if (isFavorite(key) && ! favorites.contains(key)) {
                    favorites.add(key);
                }
            }
        } catch (BackingStoreException ex) {
            // Não foi possível listar as chaves
            // Ignorando
        }
        return favorites;
    }
}
