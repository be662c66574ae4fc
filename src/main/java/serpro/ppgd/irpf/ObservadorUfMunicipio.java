package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Observador;

/**
 * Posto na UF de um endereço: a cada UF escolhida, o município passa a oferecer só os municípios
 * dessa UF, e o escolhido antes é apagado. Quem lê a declaração deve dar a UF antes do município.
 */
public class ObservadorUfMunicipio extends Observador {

	private final Codigo municipio;

	public ObservadorUfMunicipio(Codigo municipio) {
		this.municipio = municipio;
	}

	@Override
	public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		// Clearing first drops a municipality that belongs to the previous UF.
		municipio.clear();
		// origem must be the UF Codigo. A UF with no matching rows leaves the list empty.
		TabelasCodigos.preencherMunicipios(municipio, ((Codigo) origem).naoFormatado());
	}
}
