package serpro.ppgd.irpf;

import java.text.DecimalFormat;

/**
 * Classe usada para o quadro Auxiliar de Ganhos de Ações em Ouro
 */
public class ItemQuadroGanhosAcoesOuro extends ItemQuadroAuxiliar {

	static final DecimalFormat df = new DecimalFormat("0.00");

	public ItemQuadroGanhosAcoesOuro(DeclaracaoIRPF d, ColecaoItemQuadroGanhosAcoesOuro c) {
		super(d);
		// The superclass has already added a required-value check, so the value field has two of
		// them.
		this.getValor().addValidador(new ValidadorObrigatorio((byte) 3));
		this.getValor().addValidador(
				new ValidadorLimiteGanhosAcoesOuro(this, "rendisentos_quadro_auxiliar_ganhos_acoes_ouro_valor_limite", c));
	}
}
