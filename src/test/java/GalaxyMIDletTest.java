import javax.microedition.media.Player;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class GalaxyMIDletTest {
    /** Job 1: the host starts the MIDlet on the music prompt; up and down toggle, OK opens MainCanvas. */
    @Test
    public void startsOnTheMusicPromptAndOkOpensTheMainCanvas() {
	MusicPromptCanvas prompt = Phone.start(320);
	assertTrue("the logo comes first", new Phone.Shot(prompt).texts.isEmpty());
	Phone.await(() -> new Phone.Shot(prompt).texts.contains("Mainkan musik?"));
	assertEquals("Ya", new Phone.Shot(prompt).highlighted());
	prompt.keyPressed(-1);
	assertEquals("Tidak", new Phone.Shot(prompt).highlighted());
	prompt.keyPressed(-2);
	assertEquals("Ya", new Phone.Shot(prompt).highlighted());
	prompt.keyPressed(-6);
	Phone.await(() -> Phone.current() instanceof MainCanvas);
    }

    /** Job 2: after Ya the music starts once MainCanvas is shown; after Tidak it does not. */
    @Test
    public void playsMusicOnlyAfterYa() throws InterruptedException {
	Player music = Phone.player(Phone.main(true));
	Phone.await(() -> music.getState() == Player.STARTED);
	MainCanvas silent = Phone.main(false);
	Thread.sleep(500);
	assertNotEquals(Player.STARTED, Phone.player(silent).getState());
    }
}
