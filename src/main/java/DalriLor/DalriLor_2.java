/*
 * Shows a Swing multiplication-table trainer: a frame with a table of products and a quiz line
 * asking for the product of two random factors. The constructor fills a 10 by 10 model and wires
 * both buttons to one eHandler. That handler either rebuilds the table model from the two size
 * fields or checks the typed answer against the quiz labels. TableInfoRenderer highlights the
 * first row and column, which hold the factors 1..n. The static row and col fields are shared by
 * the constructor and the handler and hold the size last requested.
 */
package DalriLor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class DalriLor_2 extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept static so the handler can swap its model in place.
	 */
	static JTable table;
	static JScrollPane scroll;
	public static int row, col;
	public static DefaultTableModel dtm, dtm2;
	JLabel l1, l2, img, l3, l4, l5, l6, l7, l8, l9, l01;
	JTextField t1, t2, t3;
	JButton b1, b2;
	eHandler handler = new eHandler();

	int r1, r2, ent;
	Random random;

	public DalriLor_2(String title) {
		super(title);
		setLayout(new FlowLayout());
		row = 10;
		col = 10;

		img = new JLabel();
		img.setIcon(new ImageIcon(this.getClass().getResource("/images/professor.png")));

		dtm = new DefaultTableModel();
		Vector data_rows = new Vector();

		dtm.setColumnCount(col); // задаем количество столбцов в таблице

		// Both counters start at 1, so the cell for row count and column j holds j*count as a
		// string; for example count=3, j=4 gives "12".
		for (int count = 1; count <= row; count++) {
			data_rows = new Vector();
			for (int j = 1; j <= col; j++) {
				data_rows.addElement(j * count + ""); // заполнение
														// каждого
														// элемента
														// таблицы
			}
			dtm.addRow(data_rows); // добавление каждой строки в таблицу

		}

		table = new JTable();

		table.setFillsViewportHeight(true); // растянуть таблицу на всю высоту области просмотра

		table.setPreferredScrollableViewportSize(new Dimension(580, 250));
		// размеры таблицы

		scroll = new JScrollPane(table); // скролл

		table.setForeground(Color.blue); // Fore color of table text

		// Registered for Object.class, which covers every column because DefaultTableModel reports
		// Object as each column's class.
		table.setDefaultRenderer(Object.class, new TableInfoRenderer()); // цветные
																			// строки

		table.setModel(dtm); // set table model using default table model

		// ------------------------------

		l1 = new JLabel("Количество строк:   ");
		l1.setForeground(Color.blue);
		t1 = new JTextField(10);

		// ------------------------------

		l2 = new JLabel("Количество столбцов:   ");
		l2.setForeground(Color.blue);
		t2 = new JTextField(10);

		t3 = new JTextField(10);

		b1 = new JButton("Рассчитать");
		b2 = new JButton("Ответить");

		l3 = new JLabel("classifieds-board.example - сайт бесплатных объявлений");
		l3.setForeground(Color.blue);
		l3.setFont(new Font("Times New Roman", Font.PLAIN, 20));

		random = new Random();

		l9 = new JLabel("Проверка знаний  :   ");

		// nextInt(10) returns 0..9, so each factor is 1..10; the labels keep the factors as text
		// and the handler parses them back.
		l4 = new JLabel(random.nextInt(10) + 1 + "");
		l5 = new JLabel(" * ");
		l6 = new JLabel(random.nextInt(10) + 1 + "");
		l7 = new JLabel("  =  ");
		// The blank text reserves width in the FlowLayout for the later feedback message.
		l8 = new JLabel("                                 ");

		l4.setForeground(Color.red);
		l4.setFont(new Font("Times New Roman", Font.PLAIN, 26));
		l5.setForeground(Color.red);
		l5.setFont(new Font("Times New Roman", Font.PLAIN, 26));
		l6.setForeground(Color.red);
		l6.setFont(new Font("Times New Roman", Font.PLAIN, 26));
		l7.setForeground(Color.red);
		l7.setFont(new Font("Times New Roman", Font.PLAIN, 24));
		l8.setForeground(Color.red);
		l8.setFont(new Font("Times New Roman", Font.PLAIN, 24));

		l9.setForeground(Color.blue);
		l9.setFont(new Font("Times New Roman", Font.PLAIN, 20));

		l01 = new JLabel(
				"__________________________________________________________________________________________________________________________________________");

		add(l1);
		add(t1);
		add(l2);
		add(t2);
		add(b1);
		add(scroll);
		add(img);
		add(l9);
		add(l4);
		add(l5);
		add(l6);
		add(l7);
		add(t3);
		add(b2);
		add(l8);
		add(l01);
		add(l3);

		// One listener serves both buttons and tells them apart by event source.
		b1.addActionListener(handler);
		b2.addActionListener(handler);

	}

	public class TableInfoRenderer extends DefaultTableCellRenderer

	{
		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

			// Passing false for hasFocus keeps the focus border off every cell.
			JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected,

					false, row, column);

			// One factor is 1 along the first row and column, so those cells list 1..n and act as
			// headers.
			if (row == 0 || column == 0)
			{
				c.setBackground(Color.yellow);
				c.setFont(new Font("Arial", Font.BOLD, 14));
				c.setHorizontalAlignment(JLabel.CENTER);
			}

			else
				c.setBackground(new JLabel().getBackground());

			return c;

		}

	}

	public class eHandler implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {

			if (e.getSource() == b1) {

				// An empty field falls back to 10; non-numeric text makes parseInt throw
				// NumberFormatException, and the table is then not rebuilt.
				if (t1.getText() == null || t1.getText().length() == 0)
					row = 10;
				else
					row = Integer.parseInt(t1.getText());

				if (t2.getText() == null || t2.getText().length() == 0)
					col = 10;
				else
					col = Integer.parseInt(t2.getText());

				dtm2 = new DefaultTableModel();
				Vector data_rows = new Vector();

				dtm2.setColumnCount(col); // задаем количество столбцов в
											// таблице

				for (int count = 1; count <= row; count++) {
					data_rows = new Vector();
					for (int j = 1; j <= col; j++) {
						data_rows.addElement(j * count + ""); // заполнение
																// каждого
																// элемента
																// таблицы
					}
					dtm2.addRow(data_rows); // добавление каждой строки в
											// таблицу

				}
				// Swapping the model makes the JTable rebuild its columns, while the renderer set
				// by class stays in effect.
				table.setModel(dtm2);

			}

			if (e.getSource() == b2) {

				// An empty answer only shows a dialog and returns before any parsing.
				if (t3.getText() == null || t3.getText().length() == 0) {
					JOptionPane.showMessageDialog(null, "Вы не ввели число!");
					return;
				}

				r1 = Integer.parseInt(l4.getText());
				r2 = Integer.parseInt(l6.getText());

				ent = Integer.parseInt(t3.getText());

				// Only a correct answer draws a new pair and clears the field; for 7 * 8 the entry
				// must be 56, otherwise the same pair stays for another try.
				if (r1 * r2 == ent) {
					l8.setText(" Вы ответили верно!   ");
					l4.setText(random.nextInt(10) + 1 + "");
					l6.setText(random.nextInt(10) + 1 + "");
					t3.setText(null);

				} else

					l8.setText(" Ответ неправильный!");

			}

		}

	}

	public static void main(String[] args) {

		JFrame DalriLor1 = new DalriLor_2("Таблица умножения");
		DalriLor1.setVisible(true);
		// Closing the frame ends the whole program.
		DalriLor1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		DalriLor1.setSize(790, 440);
		DalriLor1.setResizable(false); // запрет изменения размера фрейма
		DalriLor1.setLocationRelativeTo(null);

	}

}
