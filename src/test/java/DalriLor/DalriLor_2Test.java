/*
 * Exercises the multiplication-table window through its fields: each test builds a DalriLor_2,
 * sets text fields, clicks buttons with doClick and checks the table, the cell colours, the quiz
 * labels and the thrown exceptions. JUnit makes a new instance per test, so each test gets its own
 * window, but table is read statically and reflects the window built last.
 */
package DalriLor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

// Drives the window as main builds it; needs a display (xvfb-run -a on a machine without one).
class DalriLor_2Test {

	private final DalriLor_2 window = new DalriLor_2("Таблица умножения");

	/**
	 * Runs the table's own renderer through prepareRenderer, so the component carries the
	 * background and font the table would paint for that cell.
	 */
	private static Component cell(int row, int column) {
		JTable table = DalriLor_2.table;
		return table.prepareRenderer(table.getCellRenderer(row, column), row, column);
	}

	/**
	 * A label that is not an integer throws NumberFormatException, which fails the test.
	 */
	private static int operand(JLabel label) {
		return Integer.parseInt(label.getText());
	}

	@Test
	void startShowsTableHeadersPictureAndQuestion() {
		JTable table = DalriLor_2.table;
		assertEquals(10, table.getRowCount());
		assertEquals(10, table.getColumnCount());
		// Cell values are (row+1)*(column+1) as text: row 2, column 3 gives 3*4 = "12", and row 9,
		// column 9 gives "100".
		assertEquals("12", table.getValueAt(2, 3));
		assertEquals("100", table.getValueAt(9, 9));

		assertEquals(Color.yellow, cell(0, 5).getBackground());
		assertTrue(cell(0, 5).getFont().isBold());
		assertEquals(Color.yellow, cell(5, 0).getBackground());
		// Only row 0 and column 0 are highlighted, so an inner cell must not be yellow.
		assertNotEquals(Color.yellow, cell(5, 5).getBackground());

		assertNotNull(window.img.getIcon());
		for (JLabel label : new JLabel[] { window.l4, window.l6 })
			assertTrue(operand(label) >= 1 && operand(label) <= 10, label.getText());
	}

	@Test
	void calculateRebuildsTableFromFieldsOrTen() {
		window.t1.setText("3");
		window.t2.setText("4");
		window.b1.doClick();
		// Field t1 sets the rows and t2 sets the columns; the 3 by 4 table still holds "12" at row
		// 2, column 3.
		assertEquals(3, DalriLor_2.table.getRowCount());
		assertEquals(4, DalriLor_2.table.getColumnCount());
		assertEquals("12", DalriLor_2.table.getValueAt(2, 3));

		window.t1.setText("");
		window.t2.setText("");
		// Empty fields fall back to 10 rows and 10 columns.
		window.b1.doClick();
		assertEquals(10, DalriLor_2.table.getRowCount());
		assertEquals(10, DalriLor_2.table.getColumnCount());
	}

	@Test
	void calculateWithTextThrowsAndKeepsModel() {
		TableModel before = DalriLor_2.table.getModel();
		window.t1.setText("abc");
		// doClick runs the listener on the calling thread, so the parse error reaches the test.
		// The model is unchanged, so parsing fails before the table is replaced.
		assertThrows(NumberFormatException.class, window.b1::doClick);
		assertSame(before, DalriLor_2.table.getModel());
	}

	@Test
	void rightAnswerPraisesAndClearsField() {
		window.t3.setText(operand(window.l4) * operand(window.l6) + "");
		window.b2.doClick();
		assertEquals("Вы ответили верно!", window.l8.getText().trim());
		assertEquals("", window.t3.getText());
	}

	@Test
	void wrongOrTextAnswerKeepsQuestion() {
		String a = window.l4.getText(), b = window.l6.getText();
		// One more than the product is always wrong.
		window.t3.setText(operand(window.l4) * operand(window.l6) + 1 + "");
		window.b2.doClick();
		assertEquals("Ответ неправильный!", window.l8.getText().trim());

		window.t3.setText("abc");
		assertThrows(NumberFormatException.class, window.b2::doClick);
		assertEquals("Ответ неправильный!", window.l8.getText().trim());
		assertEquals(a, window.l4.getText());
		assertEquals(b, window.l6.getText());
	}

	@Test
	void emptyAnswerShowsMessageAndKeepsLabel() {
		String before = window.l8.getText();
		List<Object> messages = new ArrayList<>();
		// The message dialog is modal: doClick returns once this timer, on the event thread, closes it.
		Timer closer = new Timer(50, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					// The dialog's content pane holds the option pane as its first component;
					// setting its value closes the dialog.
					JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					messages.add(pane.getMessage());
					pane.setValue(JOptionPane.OK_OPTION);
				}
		});
		closer.start();
		window.t3.setText("");
		window.b2.doClick();
		// Stopping the timer keeps it from closing dialogs opened later.
		closer.stop();
		// Exactly one message means the dialog opened once, and the label keeps its earlier text.
		assertEquals(List.of("Вы не ввели число!"), messages);
		assertEquals(before, window.l8.getText());
	}
}
