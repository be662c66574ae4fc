package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Valor numérico que não aceita conteúdo negativo.
 * Valores negativos atribuídos ao campo são gravados como zero.
 */
public final class CampoNumericoLimitado extends Valor {
	/** Diz se valores negativos serao truncados em zero. */
	private boolean clampNegatives = true;

	/**
	 * Construtor vazio.
	 */
	public CampoNumericoLimitado() {
		/*
		 * inicializa objeto vazio
		 */
		super();
		/*
		 * configura a mensagem de estouro de campo
		 */
		this.setMsgErroEstourodigitos(Mensagens.getMensagem("msg_estouro_campo", new String[] { this.getNomeCampo() }));
	}

	/**
	 * Construtor.
	 * @param obj o objeto de negocio dono do campo
	 * @param nome o nome do campo
	 */
	public CampoNumericoLimitado(ObjetoNegocio obj, String nome) {
		/*
		 * inicializa objeto
		 */
		super(obj, nome);
		/*
		 * configura a mensagem de estouro de campo
		 */
		this.setMsgErroEstourodigitos(Mensagens.getMensagem("msg_estouro_campo", new String[] { this.getNomeCampo() }));
	}

	/**
	 * Construtor.
	 * @param obj o objeto de negocio dono do campo
	 * @param nome o nome do campo
	 * @param parteInteira o numero de digitos da parte inteiro do Valor
	 * @param parteDecimal o numero de digitos da parte decimal do Valor
	 */
	public CampoNumericoLimitado(ObjetoNegocio obj, String nome, int parteInteira, int parteDecimal) {
		/*
		 * inicializa objeto
		 */
		super(obj, nome, parteInteira, parteDecimal);
		/*
		 * configura a mensagem de estouro de campo
		 */
		this.setMsgErroEstourodigitos(Mensagens.getMensagem("msg_estouro_campo", new String[] { this.getNomeCampo() }));
	}

	/**
	 * Contrutor. A parte decimal informada e ignorada; sempre sao usados 6 digitos decimais.
	 * @param obj o objeto de negocio dono do campo
	 * @param nome o nome do campo
	 * @param parteInteira o numero de digitos da parte inteiro do Valor
	 * @param parteDecimal nao utilizado
	 * @param tipo nao utilizado
	 */
	public CampoNumericoLimitado(ObjetoNegocio obj, String nome, int parteInteira, int parteDecimal, byte tipo) {
		// The overflow message is set by the four-argument constructor, so this path gets it too;
		// parteDecimal and tipo never reach it.
		this(obj, nome, parteInteira, 6);
	}
	
	/**
	 * Grava o conteudo, trocando valores negativos por zero.
	 */
	@Override
	public final void setConteudo(Long valor) {
		// The switch is private, starts as true and is never changed here, so every negative
		// reaching this overload is stored as zero, e.g. -150 becomes 0.
		if (valor < 0 && this.clampNegatives){
			valor = 0L;
		}
		// This method is final, so no subclass can store a negative through this overload.
		super.setConteudo(valor);
	}
	
	/**
	 * Delegates unchanged to Valor; final keeps the inherited arithmetic fixed for this field.
	 */
	@Override
	public final Valor operacao(char op, String valor){
		return super.operacao(op, valor);
	}
	
	@Override
	public final Valor operacao(char op, Valor valor) {
		return super.operacao(op, valor);
	}
	
	/**
	 * @return the absolute value.
	 */
	@Override
	public final Valor getValorAbsoluto() {
		// Delegates unchanged to Valor.
		return super.getValorAbsoluto();
	}
	
	
}
