package serpro.ppgd.negocio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

/**
 * Data "dd/MM/yyyy"; sem máscara, os 8 dígitos "ddMMyyyy". Uma data impossível é recusada na
 * validação.
 */
public class Data extends Informacao<Data> {

	private String conteudo = "";

	public Data() {
		super();
		// Every Data, including one built with no arguments, gets the date validator.
		addValidador(new ValidadorData());
	}

	public Data(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
		addValidador(new ValidadorData());
	}

	/** Aceita "dd/MM/yyyy" ou "ddMMyyyy"; guarda os dígitos. */
	@Override
	protected void atribuiConteudo(String texto) {
		// Every non-digit is dropped. "1/2/2024" becomes "122024", which has 6 digits and is
		// neither formatted nor converted by asDate.
		conteudo = texto.replaceAll("\\D", "");
	}

	public void setConteudo(Date data) {
		// Null clears the field.
		setConteudo(data == null ? "" : new SimpleDateFormat("ddMMyyyy").format(data));
	}

	@Override
	public String naoFormatado() {
		return conteudo;
	}

	@Override
	public String formatado() {
		if (conteudo.length() != 8) {
			return conteudo;
		}
		return UtilitariosString.formataData(conteudo);
	}

	/** @return a data, ou null quando vazia ou impossível */
	public Date asDate() {
		SimpleDateFormat formato = new SimpleDateFormat("ddMMyyyy");
		// Non-lenient parsing makes "31022024" fail and return null instead of rolling over into
		// March.
		formato.setLenient(false);
		try {
			return conteudo.length() == 8 ? formato.parse(conteudo) : null;
		} catch (ParseException e) {
			return null;
		}
	}

	/** true se esta data vem antes da outra (falso se alguma faltar). */
	public boolean maisAntiga(Data outra) {
		Date esta = asDate();
		Date aquela = outra.asDate();
		// With either date missing, both maisAntiga and maisNova are false. So !maisAntiga does
		// not mean later or equal.
		return esta != null && aquela != null && esta.before(aquela);
	}

	/** true se esta data vem depois da outra (falso se alguma faltar). */
	public boolean maisNova(Data outra) {
		Date esta = asDate();
		Date aquela = outra.asDate();
		return esta != null && aquela != null && esta.after(aquela);
	}

	/** Confere dia, mês e ano bissexto de uma data preenchida. */
	private static class ValidadorData extends ValidadorDefault {

		ValidadorData() {
			super((byte) 3);
		}

		@Override
		public RetornoValidacao validarImplementado() {
			Informacao data = getInformacao();
			// An empty date passes; only filled dates are checked.
			return data.isVazio() ? null : Validador.validarData(data.formatado());
		}
	}
}
