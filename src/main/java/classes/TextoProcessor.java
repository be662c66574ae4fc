/*
 * Single-method callback that receives a text string to process.
 */
package classes;

public interface TextoProcessor {
	public void processaTexto(String texto);
}
