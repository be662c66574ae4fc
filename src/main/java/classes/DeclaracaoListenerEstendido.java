/*
 * Subtype of AcaoListener that declares no methods of its own.
 */
package classes;

public interface DeclaracaoListenerEstendido extends AcaoListener {
}
