package classes;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Endereço do sítio de ajuda e texto da versão do programa, lidos das configurações.
 */
public final class UrlAjuda {

	private UrlAjuda() {
	}

	/** Página aberta no navegador por Ajuda/Ajuda (chave aplicacao.url.ajuda). */
	public static String getUrlSite() {
		// Null when the key is missing from the configuration.
		return FabricaUtilitarios.getProperties().getProperty("aplicacao.url.ajuda");
	}

	/** Página da ajuda no tópico dado (parâmetro topico); sem tópico, a de getUrlSite. */
	public static String getUrlAjuda(String topico) {
		// The topic is URL-encoded as UTF-8, so spaces become "+". Because "?" is appended, the
		// base address must not already carry a query string.
		return topico == null ? getUrlSite() : getUrlSite() + "?topico=" + URLEncoder.encode(topico, StandardCharsets.UTF_8);
	}

	/** Versão do programa, como aparece no Sobre e nos créditos (chave aplicacao.versao). */
	public static String getVersionText() {
		return FabricaUtilitarios.getProperties().getProperty("aplicacao.versao");
	}

}
