import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.j2se.J2SEDisplayGraphics;

import static org.junit.Assert.assertTrue;

/**
 * The phone for the tests: MicroEmulator without a window starts GalaxyMIDlet as the phone does,
 * and this reads what the host sees: the current screen, the URLs handed to platformRequest, the
 * MIDlet's end and what a canvas paints.
 */
final class Phone {
    private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";
    static final List<String> urls = new Vector<String>();

    static {
	Message.addListener((level, title, text, error) -> {
	    if (text.startsWith(REQUEST)) {
		urls.add(text.substring(REQUEST.length()));
	    }
	});
    }

    /** Starts the MIDlet on a 240 px wide screen of the given height; returns the music prompt. */
    static MusicPromptCanvas start(int height) {
	urls.clear();
	Headless.main(new String[] {"--resizableDevice", "240", Integer.toString(height),
				    "--appclassloader", "system", "GalaxyMIDlet"});
	await(() -> current() instanceof MusicPromptCanvas);
	return (MusicPromptCanvas) current();
    }

    /** Answers the music prompt with Ya (music) or Tidak and returns the MainCanvas it opens. */
    static MainCanvas main(boolean music) {
	MusicPromptCanvas prompt = start(320);
	if (!music) {
	    prompt.keyPressed(-2);
	}
	prompt.keyPressed(-6);
	await(() -> current() instanceof MainCanvas);
	MainCanvas canvas = (MainCanvas) current();
	// The host paints the start screen, which loads the pictures, before a key is pressed.
	canvas.repaint();
	canvas.serviceRepaints();
	return canvas;
    }

    /** MicroEmulator's player shows whether the music plays; only MainCanvas holds it. */
    static Player player(MainCanvas canvas) {
	try {
	    Field field = MainCanvas.class.getDeclaredField("player");
	    field.setAccessible(true);
	    return (Player) field.get(canvas);
	} catch (ReflectiveOperationException e) {
	    throw new AssertionError(e);
	}
    }

    static Object current() {
	MIDlet midlet = MIDletBridge.getCurrentMIDlet();
	return midlet instanceof GalaxyMIDlet ? Display.getDisplay(midlet).getCurrent() : null;
    }

    /** True once the MIDlet has called notifyDestroyed and the host's launcher is back. */
    static boolean closed() {
	return !(MIDletBridge.getCurrentMIDlet() instanceof GalaxyMIDlet);
    }

    /** The URL handed to the phone, waited for. */
    static String url() {
	await(() -> !urls.isEmpty());
	return urls.get(urls.size() - 1);
    }

    static void await(BooleanSupplier condition) {
	long end = System.currentTimeMillis() + 5000;
	while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
	    try {
		Thread.sleep(20);
	    } catch (InterruptedException e) {
		break;
	    }
	}
	assertTrue("timed out", condition.getAsBoolean());
    }

    /** What one paint of a canvas draws, in the host's own Graphics. */
    static final class Shot {
	final List<String> texts = new ArrayList<String>();
	final List<Integer> ys = new ArrayList<Integer>();
	int boxBottom = -1;

	Shot(Canvas canvas) {
	    BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
	    J2SEDisplayGraphics g = new J2SEDisplayGraphics(image.createGraphics(), null) {
		public void drawString(String text, int x, int y, int anchor) {
		    texts.add(text);
		    ys.add(y);
		    super.drawString(text, x, y, anchor);
		}

		public void drawRect(int x, int y, int width, int height) {
		    if (boxBottom < 0) {
			boxBottom = y + height;
		    }
		    super.drawRect(x, y, width, height);
		}
	    };
	    if (canvas instanceof MainCanvas) {
		((MainCanvas) canvas).paint(g);
	    } else {
		((MusicPromptCanvas) canvas).paint(g);
	    }
	}

	/** The row that the cursor box (the first rectangle drawn) encloses: nearest its bottom. */
	String highlighted() {
	    int best = 0;
	    for (int i = 1; i < texts.size(); i++) {
		if (Math.abs(ys.get(i) - boxBottom) < Math.abs(ys.get(best) - boxBottom)) {
		    best = i;
		}
	    }
	    return texts.get(best);
	}
    }
}
