package classes;

import java.util.LinkedHashMap;
import java.util.Map;

import serpro.ppgd.negocio.Valor;

/**
 * Um registro de um arquivo de registros: o tipo (dois caracteres) e os campos pelo nome, na
 * ordem em que foram preenchidos. Os conteúdos são texto: valores em reais formatados
 * ("1.234,56"), datas "ddMMyyyy", indicadores "S"/"N".
 */
public class DataRecord {

	private final String layout;
	private final String tipo;
	private final Map<String, Campo> campos = new LinkedHashMap<>();

	public DataRecord(String layout, String tipo) {
		this.layout = layout;
		this.tipo = tipo;
	}

	public String getTipo() {
		return tipo;
	}

	/** O campo com o nome dado; um campo que o registro não tem é criado vazio. */
	public Campo campo(String nome) {
		// A name the record lacks is added as an empty field, so even a read changes getCampos and
		// appends that name to the order.
		return campos.computeIfAbsent(nome, n -> new Campo());
	}

	/** O conteúdo do campo como foi gravado, sem conversão. */
	public CampoBruto getCampo(String nome) {
		// Goes through campo, so an unknown name is added too; later setTexto calls do not change
		// the returned value.
		return new CampoBruto(campo(nome).getTexto());
	}

	/** Os campos, pelo nome, na ordem em que foram preenchidos. */
	public Map<String, Campo> getCampos() {
		return campos;
	}

	/** Um campo do registro. */
	public static class Campo {

		private String texto = "";

		public String getTexto() {
			return texto;
		}

		/** O valor em reais; com as casas decimais do texto gravado. */
		public Valor getValor() {
			int virgula = texto.lastIndexOf(',');
			// Decimals are counted after the last comma: "1.234,56" has the comma at index 5 of 8
			// characters, so 8 - 5 - 1 = 2; "10,5" gives 1; no comma gives 2.
			Valor valor = new Valor(null, null, 13, virgula < 0 ? 2 : texto.length() - virgula - 1);
			valor.setConteudo(texto);
			return valor;
		}

		/** O número inteiro; 0 quando vazio ou sem número. */
		public int getInteiro() {
			try {
				// Spaces are trimmed, but a thousands dot, a comma or a number beyond int range
				// gives 0.
				return Integer.parseInt(texto.trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public void setTexto(String texto) {
			// Null is stored as an empty string, so getTexto never returns null.
			this.texto = texto == null ? "" : texto;
		}

		public void setValor(String valor) {
			setTexto(valor);
		}

		public void setValor(Valor valor) {
			setTexto(valor.formatado());
		}

		public void setValor(int valor) {
			setTexto(String.valueOf(valor));
		}

		/** "S" ou "N". */
		public void setValor(boolean valor) {
			setTexto(valor ? "S" : "N");
		}

	}

	/** A vista do conteúdo gravado de um campo, como texto. */
	public static class CampoBruto {

		private final String valor;

		CampoBruto(String valor) {
			this.valor = valor;
		}

		public String getValor() {
			return valor;
		}

	}

}
