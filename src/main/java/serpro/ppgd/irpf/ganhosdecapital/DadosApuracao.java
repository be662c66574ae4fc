package serpro.ppgd.irpf.ganhosdecapital;

import classes.Mensagens;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Datas e valor de uma alienação: aquisição, alienação, valor recebido e, na permuta com torna, o
 * custo da torna. A alienação não pode vir antes da aquisição.
 */
public class DadosApuracao extends ObjetoNegocio {

	private Data dataAquisicao = new Data(this, "Data de Aquisição");
	private Data dataAlienacao = new Data(this, "Data de Alienação");
	private Valor alienacao = new Valor(this, "Valor de Alienação");
	private Valor custoPermuta = new Valor(this, "Custo de Aquisição da Torna");

	public DadosApuracao() {
		// Each date validates against the other. The inverted pair is caught whichever date was
		// filled in last.
		dataAlienacao.addValidador(new ValidadorOrdemDatas(dataAquisicao, true));
		dataAquisicao.addValidador(new ValidadorOrdemDatas(dataAlienacao, false));
	}

	public Data getDataAquisicao() {
		return dataAquisicao;
	}

	public Data getDataAlienacao() {
		return dataAlienacao;
	}

	public Valor getAlienacao() {
		return alienacao;
	}

	public Valor getCustoPermuta() {
		return custoPermuta;
	}

	/** Recusa a alienação anterior à aquisição, seja qual for a data preenchida por último. */
	private static class ValidadorOrdemDatas extends ValidadorDefault {

		private final Data outra;
		private final boolean validaAlienacao;

		ValidadorOrdemDatas(Data outra, boolean validaAlienacao) {
			super((byte) 3);
			this.outra = outra;
			this.validaAlienacao = validaAlienacao;
			// Blocking, so an inverted pair of dates keeps the sale from being accepted.
			setImpeditivo(true);
		}

		@Override
		public RetornoValidacao validarImplementado() {
			Data esta = (Data) getInformacao();
			// The sale date fails when it is older than the acquisition date. The acquisition date
			// fails when it is newer than the sale date.
			boolean invertidas = validaAlienacao ? esta.maisAntiga(outra) : esta.maisNova(outra);
			if (invertidas) {
				return new RetornoValidacao(Mensagens.getMensagem("gcap_data_alienacao_anterior_aquisicao"), getSeveridade());
			}
			return null;
		}
	}
}
