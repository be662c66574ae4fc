/*
 * Checks a beneficiary's age against a 65-year cutoff at 31 December of the year before the
 * exercise. The birth date comes from the taxpayer when the item's type is Titular, or from the
 * dependent found by the item's beneficiary CPF when it is Dependente. Any other type, or a CPF
 * that matches no dependent, leaves the date null, and the check returns null.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class TransporteDetalhadoIdadeBeneficiarioValidator extends ValidadorDefault {
  private ItemQuadroTransporteDetalhado item;
  private final DeclaracaoIRPF declaracao;
  TransporteDetalhadoIdadeBeneficiarioValidator(ItemQuadroTransporteDetalhado item, byte marcador, DeclaracaoIRPF declaracao) {
    super((byte) 3);
    this.item = item;
    this.declaracao = declaracao;
  }
    
  public final RetornoValidacao validarImplementado() {
  	Data dataNascimento=null;
    // The message is set first because the failure branch below returns it through
    // getMensagemValidacao.
    setMensagemValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_parc_isenta_aposentadoria_idade_beneficiario"));
    if (item.getTipo().naoFormatado().equals("Titular")) {
    	  dataNascimento=declaracao.getContribuinte().getDataNascimento();
    }
    else if (item.getTipo().naoFormatado().equals("Dependente")) {
    	  Dependente dependente=declaracao.getDependentes().getDependenteByCpf(item.getCpfBeneficiario().naoFormatado());
    	  if (dependente != null)
    		  dataNascimento=dependente.getDataNascimento();
    }
    if (dataNascimento != null) {
//    	verifica se o dependente/titular tem 65 anos ou mais
	    	int ano = Integer.parseInt(ConstantesGlobais.EXERCICIO_ANTERIOR) - 65;
	    	String dataFinal = "31/12/"+ano;
	    	Data dt65Anos = new Data();
	    	dt65Anos.setConteudo(dataFinal);
	      // The preset age message is returned only when maisNova holds for the birth date against
	      // that cutoff. Otherwise execution falls through to null.
	      if (dataNascimento.maisNova(dt65Anos))
	        return new RetornoValidacao(getMensagemValidacao(),getSeveridade());
    }
    return null;
  }
}
