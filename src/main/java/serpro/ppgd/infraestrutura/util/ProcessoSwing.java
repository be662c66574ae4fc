package serpro.ppgd.infraestrutura.util;

import java.awt.Cursor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Executa uma Tarefa de forma síncrona, com o cursor de espera na janela principal. As tarefas
 * mexem em telas e abrem diálogos, por isso correm na thread de eventos do Swing.
 */
public final class ProcessoSwing {

	private ProcessoSwing() {
	}

	public static void executa(final Tarefa tarefa) {
		// invokeAndWait called from the event thread throws an Error, so the task runs directly
		// here.
		if (SwingUtilities.isEventDispatchThread()) {
			executarComCursorEspera(tarefa);
			return;
		}
		try {
			SwingUtilities.invokeAndWait(() -> executarComCursorEspera(tarefa));
		} catch (InterruptedException e) {
			// The interrupt flag is restored and executa returns without waiting. The task may
			// still run later.
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			// An exception thrown by the task reaches the caller wrapped in RuntimeException. The
			// result of run is discarded.
			throw new RuntimeException(e.getCause());
		}
	}

	private static void executarComCursorEspera(Tarefa tarefa) {
		JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		// With no main window yet, the task runs with no cursor change.
		Cursor anterior = janela == null ? null : janela.getCursor();
		if (janela != null) {
			janela.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
		try {
			tarefa.run();
		} finally {
			if (janela != null) {
				janela.setCursor(anterior);
			}
		}
	}

}
