import java.util.List;

import javax.microedition.media.Player;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class MainCanvasTest {
    private final AppText text = new AppText();

    private static void press(MainCanvas canvas, int... keys) {
	for (int key : keys) {
	    canvas.keyPressed(key);
	}
    }

    private static String highlighted(MainCanvas canvas) {
	return new Phone.Shot(canvas).highlighted();
    }

    /** Job 3: SELECT on each option opens the main menu or the link list; EXIT stops the music and closes. */
    @Test
    public void startScreenOpensMenuAndListAndExitStopsTheMusic() {
	MainCanvas canvas = Phone.main(true);
	Player music = Phone.player(canvas);
	Phone.Shot start = new Phone.Shot(canvas);
	assertEquals("Start Orbit Galaxy", start.highlighted());
	assertTrue(start.texts.containsAll(asList("Start Media Orbit", "SELECT", "EXIT")));
	press(canvas, -6);
	assertTrue(new Phone.Shot(canvas).texts.containsAll(asList(text.mainMenu)));
	press(canvas, -7, -2);
	assertEquals("Start Media Orbit", highlighted(canvas));
	press(canvas, -6);
	assertEquals("1. Web Orbit", highlighted(canvas));
	press(canvas, -7);
	Phone.await(() -> music.getState() == Player.STARTED);
	press(canvas, -7);
	assertNotEquals(Player.STARTED, music.getState());
	Phone.await(Phone::closed);
    }

    /** Job 4: menu entries hand their URL, all but Forum then close; up and down wrap. */
    @Test
    public void mainMenuHandsUrlsAndWraps() {
	MainCanvas menu = Phone.main(false);
	press(menu, -6, -1);
	assertEquals("Chat room", highlighted(menu));
	press(menu, -2, -2, -2);
	assertEquals("Forum", highlighted(menu));
	press(menu, -6);
	assertEquals("http://forum.orbit.example", Phone.url());
	assertFalse(Phone.closed());
	press(menu, -1, -6);
	Phone.await(Phone::closed);
	assertEquals("http://blog.orbit.example", Phone.url());
    }

    private static MainCanvas linkList() {
	MainCanvas list = Phone.main(false);
	press(list, -2, -6);
	return list;
    }

    /** OPEN hands the URL of the highlighted "n. title" row and closes the MIDlet. */
    private void opensHighlighted(MainCanvas list) {
	String row = highlighted(list);
	int index = Integer.parseInt(row.substring(0, row.indexOf('.'))) - 1;
	assertEquals(text.menuTitles[index], row.substring(row.indexOf(' ') + 1));
	press(list, -6);
	Phone.await(Phone::closed);
	assertEquals(text.urls[index], Phone.url());
    }

    /** Job 5: the paged list scrolls and wraps both ways, and opens again on its first row. */
    @Test
    public void linkListOpensTheHighlightedTitle() {
	MainCanvas list = linkList();
	press(list, -2, -2, -2, -2, -2, -2);
	List<String> page = new Phone.Shot(list).texts;
	assertEquals(asList("3. Milis Orbit", "7. Orbit Magazine"), asList(page.get(0), page.get(4)));
	opensHighlighted(list);

	list = linkList();
	press(list, -1);
	assertEquals("17. Orbit Mobile", highlighted(list));
	press(list, -2);
	assertEquals("1. Web Orbit", highlighted(list));
	press(list, -1);
	opensHighlighted(list);

	list = linkList();
	press(list, -2, -2, -7, -2, -6);
	assertEquals("1. Web Orbit", highlighted(list));
	opensHighlighted(list);
    }

    private void showsNames(MainCanvas staff, String[] names) {
	List<String> texts = new Phone.Shot(staff).texts;
	for (String[] group : new String[][] {text.founders, text.staffNames, text.admins}) {
	    assertEquals(group == names, texts.containsAll(asList(group)));
	}
    }

    /** Job 7: the names follow the highlighted group, wrapping both ways; BACK returns to Staff. */
    @Test
    public void staffShowsTheNamesOfTheHighlightedGroup() {
	MainCanvas staff = Phone.main(false);
	press(staff, -6, -1, -1, -6);
	showsNames(staff, text.founders);
	press(staff, -2);
	showsNames(staff, text.staffNames);
	press(staff, -2);
	showsNames(staff, text.admins);
	press(staff, -2);
	showsNames(staff, text.founders);
	press(staff, -1);
	showsNames(staff, text.admins);
	press(staff, -7);
	assertEquals("Staff", highlighted(staff));
    }

    /** Job 8: a screen 300 px tall or less gets the apology instead of the screens. */
    @Test
    public void unsupportedPhoneGetsTheApology() {
	MusicPromptCanvas prompt = Phone.start(300);
	prompt.keyPressed(-6);
	Phone.await(() -> Phone.current() instanceof MainCanvas);
	assertEquals(asList("Maaf ponsel tidak support versi ini."),
		     new Phone.Shot((MainCanvas) Phone.current()).texts);
    }
}
