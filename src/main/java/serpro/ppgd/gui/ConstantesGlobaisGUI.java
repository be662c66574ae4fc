package serpro.ppgd.gui;

import java.awt.Color;

import javax.swing.Icon;

import classes.Dialogos;

/** Icones e cores comuns das telas. */
public final class ConstantesGlobaisGUI {

	/** Severidade 1 (atencao). */
	public static final Icon ICO_ATENCAO = Dialogos.carregarIcone("/icones/png16px/atencao.png");

	/** Severidades de erro (3, 4 e 5). */
	public static final Icon ICO_ERRO = Dialogos.carregarIcone("/icones/png16px/erro.png");

	public static final Color COR_AZUL_ESCURO = new Color(0, 74, 106);

	/**
	 * Holds only static constants, so it is never instantiated.
	 */
	private ConstantesGlobaisGUI() {
	}
}
