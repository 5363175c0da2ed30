import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * Small window titled "Error" that shows the message it is given. Closing it closes only this
 * window.
 */
class Err extends JFrame
{
	Err(String message)
	{
		this.setTitle("Error");
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		JTextArea text = new JTextArea(message);
		text.setEditable(false);
		getContentPane().add(text);
	}
}
