/*
 * Callback that receives a TextoFlag carrying a text and its flag.
 */
package classes;

public interface ValorFlagListener {
	public void notificaValor(TextoFlag textoflag);
}
