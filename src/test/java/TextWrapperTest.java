/*
 * Drives the About screen through Phone, reads the strings one paint draws and checks they are the
 * credits followed by the about text wrapped to the screen. A second test runs TextWrapper
 * directly on a newline and a single last character.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Font;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TextWrapperTest {
    /** Job 6: About draws the credits, then the about text wrapped by TextWrapper; BACK returns. */
    @Test
    public void aboutTextIsWrappedWithinTheWidthKeepingEveryWord() {
	AppText text = new AppText();
	MainCanvas about = Phone.main(false);
	// SELECT opens the main menu, three ups move to its About entry (Tentang), and SELECT opens
	// it.
	about.keyPressed(-6);
	about.keyPressed(-1);
	about.keyPressed(-1);
	about.keyPressed(-1);
	about.keyPressed(-6);
	List<String> drawn = new Phone.Shot(about).texts;
	assertEquals(Arrays.asList(text.credits), drawn.subList(0, text.credits.length));
	// The last drawn string is left out; the strings between the credits and it are the wrapped
	// rows.
	List<String> lines = drawn.subList(text.credits.length, drawn.size() - 1);
	assertTrue(lines.size() > 1);
	// Since every row starts with a space, breaks fall before spaces and each space is kept.
	assertEquals(" " + text.aboutText[0], String.join("", lines));
	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	for (String line : lines) {
	    assertTrue(line, font.stringWidth(line) <= about.getWidth() - 40);
	    assertTrue(line, line.startsWith(" "));
	}
	about.keyPressed(-7);
	assertEquals("Tentang", new Phone.Shot(about).highlighted());
    }

    /** The wrapper hands on a newline and the last single character, and then ends. */
    @Test
    public void newlinesAndALastSingleCharacterAreWrapped() {
	// Starts the emulator so a device is up before a font is fetched.
	Phone.main(false);
	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	assertEquals(Arrays.asList("a"), wrap(font, "a"));
	assertEquals(Arrays.asList("ab", "\ncd"), wrap(font, "ab\ncd"));
    }

    private static List<String> wrap(Font font, String text) {
	List<String> lines = new ArrayList<String>();
	TextWrapper tw = new TextWrapper(font, text, 200);
	// The cap of five rows stops the loop if the wrapper never ends.
	while (tw.hasMoreElements() && lines.size() < 5) {
	    lines.add(tw.nextElement().toString());
	}
	return lines;
    }
}
