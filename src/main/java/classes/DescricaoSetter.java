/*
 * Single-method callback for any object that accepts a description text.
 */
package classes;

public interface DescricaoSetter {
	public void setDescricao(String descricao);
}
