/*
 * Contract for a handler that loads a DeclaracaoIRPF and can start, validate, save, refresh,
 * calculate, close or clear it.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;

public interface IrpfDeclaracaoHandler {

	public boolean isValido();

	public void iniciar();

	public void carregaDeclaracao(DeclaracaoIRPF declaracao);

    public void salvar();

    public void atualizar();

    public void calcular();
    
    public void fechar();

    public void limpar();
}
