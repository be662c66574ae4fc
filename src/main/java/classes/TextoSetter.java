/*
 * Single-method callback through which a label text is assigned.
 */
package classes;

public interface TextoSetter {
	public void setRotulo(String txt);
}
