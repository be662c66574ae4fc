package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.ColecaoImovelAR;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.TipoPainel;

/**
 * Ficha "Atividade Rural": as apurações do Brasil e do exterior, a lista dos imóveis do Brasil e
 * o imóvel do exterior.
 */
public class PainelAtividadeRural extends ContainerAbas {

	private static final long serialVersionUID = 1L;

	public PainelAtividadeRural() {
		super("Atividade Rural");
		adicionarAba("Apuração Brasil", new PainelAbaApuracaoResultadoBrasil(this));
		adicionarAba("Apuração Exterior", new PainelAbaApuracaoResultadoExterior(this));
		adicionarAba(TipoPainel.IMOVEL_EXPLORADO.getTituloAba(), new PainelAbaDadosImovelBrasilLista(this));
		// O exterior tem um imóvel: o guardado, ou um novo posto na coleção
		ColecaoImovelAR imoveisExterior = IRPFFacade.getInstancia().getAtividadeRural().getExterior().getIdentificacaoImovel();
		// Must run before the get(0) below, which would throw IndexOutOfBoundsException on an
		// empty list.
		if (imoveisExterior.itens().isEmpty()) {
			imoveisExterior.itens().add(imoveisExterior.instanciaNovoObjeto());
		}
		// Only the first item gets a tab; any further items in the collection are not shown here.
		adicionarAba("Imóvel Exterior", new PainelAbaDadosImovelExteriorDetalhe(imoveisExterior.itens().get(0)));
	}

}
