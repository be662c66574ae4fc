/*
 * Shows the instalments of a capital-gain calculation as a titled table with three named columns.
 * The include, edit and delete buttons are hidden, and their handlers do nothing. The overridden
 * hooks supply the model, the key column and the visible-column list that criarTabela combines
 * into a ModeloTabelaListagem with fixed headers.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.ModeloTabelaListagem;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.moedaestrangeira.ModeloListagemRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoParcelaApuracaoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;

public class PainelGCMERendReaisApuracaoLista extends PainelListaAb {
  private static final long serialVersionUID = 1L;
  
  /**
   * Hides the three editing buttons and passes dadoReais to the table's model; the cast requires
   * that model to be a ModeloListagemRendReais.
   */
  public PainelGCMERendReaisApuracaoLista(ColecaoParcelaApuracaoReais parcelas, DadoReais dadoReais) {
    super(parcelas);
    getBarraBotoes().getBotaoIncluir().setVisible(false);
    getBarraBotoes().getBotaoEditar().setVisible(false);
    getBarraBotoes().getBotaoExcluir().setVisible(false);
    ((ModeloListagemRendReais)getTabela().getModel()).setDadoReais(dadoReais);
  }
  
  @Override
  protected final String getTituloLista() {
    return "Demonstrativo de Ganhos de Capital em Moeda Estrangeira";
  }
  
  @Override
  protected final ModeloListagem criarModelo() {
    // The cast works when getColecao returns the ColecaoParcelaApuracaoReais handed to super in
    // the constructor.
    return new ModeloListagemRendReais((ColecaoParcelaApuracaoReais)getColecao());
  }
  
  @Override
  protected final void aoInicializar() {}
  
  @Override
  protected final int getColunaChave() {
    // This column and the null column list below reach criarTabela unchanged.
    return 0;
  }
  
  @Override
  protected final Integer[] getColunasVisiveis() {
    return null;
  }
  
  @Override
  protected final ModeloTabelaListagem criarTabela(ModeloListagem modeloListagem, int colunaChave, Integer[] colunasVisiveis) {
    ModeloTabelaListagem modeloListagemTitulos = new ModeloTabelaListagem(modeloListagem, colunaChave, colunasVisiveis);
    // Header texts are written straight into the public nomesColunas field of the new table model.
    modeloListagemTitulos.nomesColunas = new String[] { "Item", "Relação de bens, direitos ou aplicações financeiras", "CPF" };
    return modeloListagemTitulos;
  }
  
  /**
   * These empty overrides, together with the null warning messages below, leave no action for the
   * hidden buttons to trigger.
   */
  @Override
  public final void incluirItem(ActionEvent e) {}
  
  @Override
  public final void excluirItens() {}
  
  @Override
  public final void tratarAcao(ActionEvent e) {}
  
  @Override
  public final String getMensagemAviso() {
    return null;
  }
  
  @Override
  public final String[] getMensagensAviso() {
    return null;
  }
}
