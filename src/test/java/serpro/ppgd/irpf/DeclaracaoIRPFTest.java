package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.MesRendPF;

class DeclaracaoIRPFTest {

	@Test
	void dependenteIncluidoRecusaCpfRepetidoDeOutroDependente() {
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF();
		Dependente primeiro = declaracao.getDependentes().instanciaNovoObjeto();
		primeiro.getCpfDependente().setConteudo("11144477735");
		declaracao.getDependentes().itens().add(primeiro);
		Dependente segundo = declaracao.getDependentes().instanciaNovoObjeto();
		segundo.getCpfDependente().setConteudo("111.444.777-35");
		declaracao.getDependentes().itens().add(segundo);

		assertFalse(declaracao.apenasTitular());
		assertFalse(segundo.getCpfDependente().isValido());
		assertEquals(Mensagens.getMensagem("dependente_cpf_duplicado"),
				segundo.getCpfDependente().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
		segundo.getCpfDependente().setConteudo("52998224725");
		assertTrue(segundo.getCpfDependente().isValido());
	}

	@Test
	void lancamentoDoLivroCaixaSomaNoMesENoTotalDoCarneLeao() {
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF();
		MesRendPF marco = declaracao.getRendPFTitular().getMes(2);
		Conta conta = marco.getContas().instanciaNovoObjeto();
		conta.getValor().setConteudo("1.000,00");
		marco.getContas().itens().add(conta);
		conta.getValor().setConteudo("1.500,00");

		assertEquals("1.500,00", marco.getPessoaFisica().formatado());
		assertEquals("1.500,00", declaracao.getRendPFTitular().getTotalPessoaFisica().formatado());
	}
}
