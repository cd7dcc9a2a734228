/*
 * Draws and drives the app's menus on one full-screen canvas and plays background MIDI music. The
 * screen field picks what paint draws: 0 is the start choices, 1 the main menu, 2 a paged link
 * list, 3 about, and 5 staff. keyPressed changes screen, cursor, pageOffset and selectedIndex
 * before each repaint, so both methods must agree on each screen's cursor range. Links are opened
 * with platformRequest, and most of them then end the MIDlet. The player is prepared in the
 * constructor and started from run, which showNotify launches on a new thread whenever the canvas
 * is shown.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MainCanvas extends Canvas implements Runnable {
    private GalaxyMIDlet midlet;
    private Player player = null;
    /**
     * Set from the answer on the music prompt. run clears it after starting the player, so the
     * music starts only once.
     */
    private boolean playMusic;
    
    // screen berisi layar menu
    private int screen = 0;
    // lebar dan tinggi layar canvas ponsel
    private int canvasWidth, canvasHeight;
    // pengontrol navigasi tombol
    private int cursor;
    /**
     * First link title shown on screen 2, kept between 0 and menuTitles.length - 5 (0 to 12 for 17
     * titles). keyPressed keeps selectedIndex equal to pageOffset + cursor, so the opened address
     * matches the highlighted row.
     */
    private int pageOffset;
    // indeks item terpilih pada daftar URL
    private int selectedIndex = 0;
    // gambar-gambar logo
    private Image mainLogo, logoSmall, menuBanner, 
	programmerImage, logoBottom = null;
    
    /**
     * Created in the constructor; paint, drawAbout, drawStaff and keyPressed read its arrays by
     * index.
     */
    private AppText content;
    private VolumeControl volumeControl;
    
    /**
     * Starts the prefetched player only while playMusic is still true, then clears it so later
     * showNotify calls do not restart the music. A null player is skipped, and any exception from
     * start is printed and ignored.
     */
    public final void run() {
	try {
	    if (this.player != null && this.playMusic) {
		player.start();
		this.playMusic = false;
	    }
	}
	catch (Exception e) {
	    System.err.println(e);
	}
    }
    
    /**
     * The platform calls this each time the canvas becomes visible; run is then executed on a
     * fresh thread instead of in this callback.
     */
    public final void showNotify() {
	(new Thread(this)).start();
    }
    
    // tampilan drawAbout()
    private void drawAbout(Graphics g) {
	// bingkai besar
	g.setColor(0x00444444);
	// The outer frame stops 25 px above the bottom edge, leaving a strip for the BACK label.
	g.fillRect(5, 5, canvasWidth - 10, canvasHeight - 30);
	// bingkai dalam
	g.setColor(0x00ffffff);
	g.fillRect(10, 10, canvasWidth - 20, canvasHeight - 35);
	g.setColor(0x00333333);
	// This image is loaded only while painting screen 0, which must be passed through (0, then 1,
	// then 3) to reach this screen.
	g.drawImage(programmerImage, 20, 50, Graphics.TOP | Graphics.LEFT);

	// Each rule sits 16 px below the top of a text row drawn 18 px apart. For example, credit row
	// 0 is drawn at y 42 and its rule at y 58. The second set rules the paragraph, starting at
	// canvasHeight / 2 + 18.
	for (int i = 0; i < 6; i++) {
	    g.drawLine(canvasWidth / 2 - 10, 40 + 18 * (i + 1), canvasWidth - 20, 40 + 18 * (i + 1));						
	    g.drawLine(20, canvasHeight / 2 + 18 * (i + 1), canvasWidth - 20, canvasHeight / 2 + 18 * (i + 1));						
	}

	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, 
			       Font.SIZE_SMALL));			

	// penulis perangkat lunak ini
	for (int i = 0; i < content.credits.length; i++) {
	    // Credits go in the right column, beside the image drawn at x 20.
	    g.drawString(content.credits[i], canvasWidth / 2 - 10, 42 + (i * 18), Graphics.TOP | Graphics.LEFT);	
	}

	TextWrapper tw;
	String aboutText = content.aboutText[0];
	// The wrap width of canvasWidth - 40 matches text drawn from x 20 with a 20 px right margin.
	// The leading space indents the first line.
	tw = new TextWrapper(Font.getFont(Font.FACE_SYSTEM, 
					  Font.STYLE_PLAIN, 
					  Font.SIZE_SMALL), " " + aboutText, 
			     canvasWidth - 40);
	// Each wrapped line starts 2 px below the middle line and steps 18 px, so it sits above one of
	// the rules drawn earlier.
	int posY = canvasHeight / 2 + 2;

	// tulisan penjelasan
	while(tw.hasMoreElements()) {
	    g.drawString(tw.nextElement().toString(), 20, posY, Graphics.TOP | Graphics.LEFT);	
	    posY += 18;
	}

	// tombol ke layar sebelumnya
	g.setColor(0x00666666);
	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	// Drawn over the right soft key, which keyPressed maps back to the main menu.
	g.drawString("BACK", canvasWidth - 20, canvasHeight - 5, Graphics.RIGHT | Graphics.BOTTOM);
    }
    
    // drawStaff()
    private void drawStaff(Graphics g) {
	// bingkai besar
	g.setColor(0x00444444);
	g.fillRect(5, 5, canvasWidth - 10, canvasHeight - 30);
	// bingkai dalam
	g.setColor(0x00ffffff);
	g.fillRect(10, 10, canvasWidth - 20, canvasHeight - 35);
	// kotak daftar staff
	g.setColor(0x00000000);
	g.drawRect(20, 35, canvasWidth - 40, canvasHeight - 75);
	// The divider at a third of the height separates the group names above it from the name list
	// below it.
	g.drawLine(20, canvasHeight / 3, canvasWidth - 20, canvasHeight / 3);
		
	// navigasi cursor highlight
	g.setColor(0x00888888);
	// The box top is 38 + 18 × cursor, which frames group name i drawn at y 40 + 18 × i.
	g.drawRect(30, 38 + cursor * 18, canvasWidth - 60, 18);
	// judul screen
	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));			
	g.drawString("STAFF LINTAS", canvasWidth / 2, 25, Graphics.HCENTER | Graphics.BASELINE);
	Font textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);			
	g.setFont(textFont);			
	// menu yang ditampilkan pada screen ini
	for (int i = 0; i < content.yogyafreeGroups.length; i++) {
	    g.drawString(content.yogyafreeGroups[i], 40, 40 + i * 18, Graphics.TOP | Graphics.LEFT);
	}

	// tampilkan daftar nama
	if (cursor == 0) {
	    for (int i = 0; i < content.founders.length; i++) {
		// The names begin 15 px under the divider and step by the small font's own height instead
		// of a fixed 18 px. The lists for cursor 1 and 2 follow the same pattern.
		g.drawString(content.founders[i], 30, 15 + canvasHeight / 3 + i * textFont.getHeight(), Graphics.TOP | Graphics.LEFT);
	    }	
 	}
	else if (cursor == 1) {
	    for (int i = 0; i < content.staffNames.length; i++){
		g.drawString(content.staffNames[i], 30, 15 + canvasHeight / 3 + i * textFont.getHeight(), Graphics.TOP | Graphics.LEFT);	
	    }
 	} 
	else if (cursor == 2) {
	    for(int i = 0; i < content.admins.length; i++){
		g.drawString(content.admins[i], 30, 15 + canvasHeight / 3 + i * textFont.getHeight(), Graphics.TOP | Graphics.LEFT);	
	    }
 	}

	// tombol ke layar sebelumnya
	g.setColor(0x00666666);
	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	// Going back from here puts the main-menu cursor on row 7, the Staff entry.
	g.drawString("BACK", canvasWidth - 20, canvasHeight - 5, Graphics.RIGHT | Graphics.BOTTOM);
    }
    
    // pengolah grafik utama
    public final void paint(Graphics g) {	
	// layar seluas ponsel
	canvasWidth = this.getWidth();
	// The size is read again on every paint, and the drawing helpers use these fields.
	canvasHeight = this.getHeight();				
			    
	// latar belakang
	g.setColor(0x00000000);
	g.fillRect(0, 0, canvasWidth, canvasHeight);			

	// ponsel tidak support
	if (canvasHeight <= 300) {
	    g.setColor(0x00ff0000);
	    g.drawString("Maaf ponsel tidak support versi ini.", canvasWidth / 2, canvasHeight / 2, Graphics.HCENTER | Graphics.BASELINE);			
	    // On a canvas 300 px tall or less, only this message is drawn and no screen layout is
	    // used.
	    return;
	}	
			
	// main menu screen
	if (screen == 0) {			
	    // load gambar logo
	    if (this.mainLogo == null) {			
		// These images are loaded only while mainLogo is still null, which is the first paint of
		// the start screen. Screens 1, 2 and 3 reuse them without loading.
		try {
		    mainLogo = Image.createImage("/gambar/xcode.jpg");
		    logoSmall = Image.createImage("/gambar/logo2.jpg");
		    menuBanner = Image.createImage("/gambar/xcode2.jpg");
		    programmerImage = Image.createImage("/gambar/programmer.jpg");
		    logoBottom = Image.createImage("/gambar/logo3.jpg");
		} 
		catch (IOException ie) {}
	    }	
	    
	    // bingkai besar
	    g.setColor(0x00444444);
	    g.fillRect(10, 65, canvasWidth - 20, canvasHeight - 90);
	    // bingkai dalam
	    g.setColor(0x00ffffff);
	    g.fillRect(15, 70, canvasWidth - 30, canvasHeight - 100);
	    
	    // label selection keys(s)
	    g.setColor(0x00ff0000);
	    g.fillRect(canvasWidth - 80, 10, 50, 20);
	    g.setColor(0x00ffffff);
	    g.fillRect(canvasWidth - 80, 30, 50, 20);
	    // logo yang membentang di layar utama
	    g.drawImage(mainLogo, canvasWidth / 2, 100, Graphics.HCENTER | Graphics.TOP);	
	    // tampilkan logo
	    g.drawImage(logoSmall, 20, 10, Graphics.TOP | Graphics.LEFT);
	    // cursor highlight
	    g.setColor(0x00333333);
	    // The box top h - 90 + 18 × cursor matches option i, whose bottom edge is anchored at h -
	    // 90 + 18 × (i + 1). For example, cursor 1 spans h - 72 to h - 54, around the second
	    // option.
	    g.drawRect(40, canvasHeight - 90 + cursor * 18, canvasWidth - 80, 18);								
	    // opsi cursor
	    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));										
				
	    for (int i = 0; i < content.startOptions.length; i++) {	
		g.setColor(0x00000000);
		g.drawString(content.startOptions[i], canvasWidth / 2, canvasHeight - 90 + (i + 1) * 18, Graphics.HCENTER | Graphics.BOTTOM);	
	    }
				
	    // soft SELECT, EXIT aplikasi
	    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, 
				   Font.STYLE_BOLD, Font.SIZE_MEDIUM));	
	    g.setColor(0x00666666);
	    g.drawString("SELECT", 20, canvasHeight- 5, Graphics.LEFT | Graphics.BOTTOM);
	    // SELECT and EXIT label the left and right soft keys, which keyPressed handles as codes -6
	    // and -7.
	    g.drawString("EXIT", canvasWidth - 20, canvasHeight - 5, Graphics.RIGHT | Graphics.BOTTOM);
	} 
	
	// home screen
	else if (screen == 1) {
	    // bingkai besar
	    g.setColor(0x00444444);
	    g.fillRect(10, 65, canvasWidth - 20, canvasHeight - 90);
	    // bingkai dalam
	    g.setColor(0x00ffffff);
	    g.fillRect(15, 70, canvasWidth - 30, canvasHeight - 100);				

	    // label pelengkap
	    g.setColor(0x00ff0000);
	    g.fillRect(canvasWidth - 80, 10, 50, 20);
	    g.setColor(0x00ffffff);
	    g.fillRect(canvasWidth - 80, 30, 50, 20);

	    // logo
	    g.drawImage(logoSmall, 20, 10, Graphics.TOP | Graphics.LEFT);	
	    // banner
	    g.drawImage(menuBanner, canvasWidth / 2, 90, Graphics.LEFT | Graphics.TOP);	
	    
	    // subMenu pemilih
	    g.setColor(0x00000000);
	    // With cursor 0, the box spans y 86 to 104, around the first item, whose baseline is at y
	    // 100.
	    g.drawRect(25, 86 + cursor * 18, canvasWidth / 2 - 25, 18);
				
	    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));			
	    // Nine items are drawn, matching the cursor range 0 to 8 that keyPressed wraps around.
	    for (int i = 0; i < content.mainMenu.length; i++) {
		g.drawString(content.mainMenu[i], 30, 100 + (i * 18), Graphics.LEFT | Graphics.BASELINE);	
	    }
				
	    // tombol SELECT, BACK
	    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	    g.setColor(0x00666666);
	    g.drawString("SELECT", 20, canvasHeight - 5, Graphics.LEFT | Graphics.BOTTOM);
	    g.drawString("BACK", canvasWidth - 20, canvasHeight - 5, Graphics.RIGHT | Graphics.BOTTOM);
	} 

	else if (screen == 2) {
	    // bingkai besar
	    g.setColor(0x00444444);
	    g.fillRect(10, 65, canvasWidth - 20, canvasHeight - 90);
	    // bingkai dalam
	    g.setColor(0x00ffffff);
	    g.fillRect(15, 70, canvasWidth - 30, canvasHeight - 100);
	    
	    // label pelengkap tombol(s)
	    g.setColor(0x00ff0000);
	    g.fillRect(canvasWidth - 80, 10, 50, 20);
	    g.setColor(0x00ffffff);
	    g.fillRect(canvasWidth - 80, 30, 50, 20);

	    // logo
	    g.drawImage(logoSmall, 20, 10, Graphics.TOP | Graphics.LEFT);	
	    // nama-nama menu
	    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));			
	    // cursor
	    g.setColor(0x00666666);
	    // Row i has its bottom at y 100 + 18 × i, so with cursor 0 the box from 81 to 99 frames
	    // row 0.
	    g.drawRect(25, 81 + (18 * cursor), canvasWidth - 50, 18);
	    // banner
	    g.drawImage(logoBottom, canvasWidth / 2, canvasHeight - 80, Graphics.HCENTER | Graphics.VCENTER);				
	    // tampilkan menu paging 
	    g.setColor(0x00000000);

	    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				
	    for (int i = 0; i < 5; i++) {
		// Five titles are drawn, starting at index pageOffset and numbered from 1. With pageOffset
		// 12, rows 13 to 17 appear. keyPressed keeps pageOffset at most length - 5, so the index
		// stays within the array.
		g.drawString( Integer.toString((i + this.pageOffset) + 1) + ". " + content.menuTitles[i + this.pageOffset], 30, 100 + i * 18 , Graphics.LEFT | Graphics.BOTTOM);			
	    } 
				
	    // soft buttons
	    g.setColor(0x00666666);
				
	    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				
	    // OPEN opens urls[selectedIndex] through the left soft key.
	    g.drawString("OPEN", 20, canvasHeight - 5, Graphics.LEFT | Graphics.BOTTOM);
				
	    g.drawString("BACK", canvasWidth - 20, canvasHeight - 5, Graphics.RIGHT | Graphics.BOTTOM);
	} 

	else if (screen == 3) {
	    // tentang 
	    this.drawAbout(g);
	}

	// staff
	else if (screen == 5) {
	    this.drawStaff(g);
	}
    }

    /**
     * The MIDlet is kept so key handling can open links and end the app. playMusic is the prompt's
     * answer, which run reads later.
     */
    public MainCanvas(GalaxyMIDlet midlet, boolean playMusic) {
	
	this.midlet = midlet;
	this.playMusic = playMusic;
	// Full-screen mode hides the system soft-key labels, so this canvas draws its own.
	this.setFullScreenMode(true);	
	this.content = new AppText();
		
	try {
	    // mulai musik
	    player = Manager.createPlayer(this.getClass().getResourceAsStream("/musik/musik1.mid"), "audio/midi");
	    player.realize();
	    volumeControl = (VolumeControl) player.getControl("VolumeControl"); 
	    volumeControl.setLevel(10);
	    player.prefetch();
	}
	catch (Exception E){}	
    }
 
    // handle user input
    protected final void keyPressed(int code) {		

	// tombol kanan (BACK/EXIT)
	if (code == -7) {		
	    // menu utama
	    if (screen == 0) {
		// hentikan musik dan keluar dari aplikasi
		try {
		    // The player may be null or not started, so any exception from stopping it is
		    // swallowed.
		    this.player.stop();
		}
		catch (Exception Ex) {}
		
		// A MIDlet must call notifyDestroyed itself to tell the platform that it has ended.
		this.midlet.destroyApp(true);
		this.midlet.notifyDestroyed();
	    }							
	    else if (screen == 1 || screen == 2) { 
		screen = 0;
		// Clearing all navigation state makes the link list open at its first page next time.
		cursor = pageOffset = selectedIndex = 0;
		repaint();
	    }	
				
	    else if (screen == 3) { 
		// home screen
		screen = 1;
		// The cursor is left at 6, so the Tentang row stays highlighted.
		repaint();
	    }	
			
	    else if (screen == 5) {				
		screen = 1;
		// Row 7 of mainMenu is Staff, so the highlight returns to the entry that opened this
		// screen.
		cursor = 7;
		repaint();
	    }
	}				
		
	// navigasi keys up		
	else if(code == -1) {
	    // With only two options, up simply toggles the cursor between 0 and 1.
	    if(screen == 0) {
		if(cursor <= 0) {
		    cursor++;
		}
		else {			
		    cursor = 0;
		}							
	    }
	    else if(screen == 1) {
		if(cursor > 0) {
		    cursor--;
		}		
		else {
		    // Wraps to 8, the last of the nine main-menu rows.
		    cursor = 8;
		}
	    }
	    else if(screen == 5) { 
		if(cursor > 0)  {
		    cursor--;
		}
		else {
		    cursor = 2;
		}
	    }								
	    else if(screen == 2) {
		if(cursor > 0) {
		    cursor--;
		    selectedIndex--;
		}
		else if (this.pageOffset == 0){
		    // At the top of the first page, this wraps to the last page: pageOffset 12, cursor 4
		    // and selectedIndex 16 (12 + 4), the seventeenth title.
		    this.pageOffset = this.content.menuTitles.length - 5;
		    this.cursor = 4;
		    this.selectedIndex = 16;					
		}
		else if (this.pageOffset > 0) {
		    // At the top row of a later page, the list scrolls up by one while the cursor stays on
		    // row 0.
		    this.pageOffset--;
		    this.selectedIndex--;
		}
	    }		
	}

	// navigasi keys down
	else if(code == -2) { 
	    if(screen == 0) {			
		if(cursor > 0) {
		    cursor--;
		}
		else {
		    cursor++;
		}
	    }			
	    else if(screen == 1) {
		if(cursor < 8) {
		    cursor++;
		}
		else {
		    cursor = 0;			
		}
	    } 
	    else if(screen == 5) {
		if(cursor < 2) {
		    cursor++;							
		}
		else {
		    cursor = 0;
		}								
	    }					
	    else if(screen == 2) {
		// Within a page, the cursor and selectedIndex move together. On row 4, the page scrolls
		// until pageOffset reaches 12. From there, pressing down again resets all three values to
		// the first title.
		if(cursor < 4) {
		    cursor++;
		    selectedIndex++;
		}
		else if (this.pageOffset < content.menuTitles.length - 5){	
		    this.pageOffset++;
		    this.selectedIndex++;
		}
		else {
		    this.pageOffset = 0;
		    this.selectedIndex = 0;
		    this.cursor = 0;
		}
	    }
	}			

	// navigasi keys setuju
	else if (code == -6) {	
	    if(screen == 0) {			
		if(cursor == 0) {
		    screen = 1;
		}
		else if (cursor == 1) {				
		    screen = 2;
		}
		// The new screen always starts with its first row highlighted.
		cursor = 0;
	    } 
	    else if (screen == 2) {	
		try {
		    // The app ends only if platformRequest returns normally. If it throws, the exception
		    // is caught and the app stays open.
		    this.midlet.platformRequest(this.content.urls[this.selectedIndex]);
		    this.midlet.destroyApp(true);
		    this.midlet.notifyDestroyed();
		}
		catch (Exception Ex) {}
	    }
	    // halaman utama
	    else if(screen == 1) {    
		if(cursor == 0) {	
		    try {
			this.midlet.platformRequest("http://orbit.example/energy/standard.html");
			this.midlet.destroyApp(true);
			this.midlet.notifyDestroyed();
		    }
		    catch (Exception Ex) {}
		}
		else if(cursor == 1) {		
		    try {
			this.midlet.platformRequest("http://blog.orbit.example");
			this.midlet.destroyApp(true);
			this.midlet.notifyDestroyed();
		    }
		    catch (Exception Ex) {}
		}
		else if(cursor == 2) {
		    try {
			// This entry only opens the address and keeps the app running.
			this.midlet.platformRequest("http://forum.orbit.example");
		    }
		    catch (Exception Ex) {}
		}
		else if(cursor == 3) {		
		    try {
			this.midlet.platformRequest("http://groups.yahoo.com/group/lintas-group");
			this.midlet.destroyApp(true);
			this.midlet.notifyDestroyed();
		    }
		    catch (Exception Ex) {}
		}

		else if (cursor == 4) {			
		    try {
			this.midlet.platformRequest("http://0.facebook.com/group.php?gid=00000000000");
			this.midlet.destroyApp(true);
			this.midlet.notifyDestroyed();
		    }
		    catch (Exception Ex) {}
		}
		else if (cursor == 5) {									
		    try {
			this.midlet.platformRequest("http://orbit.example/energy/konsultant.html");
			this.midlet.destroyApp(true);
			this.midlet.notifyDestroyed();
		    }
		    catch (Exception Ex) {}
		}	
		// Tentang
		else if (cursor == 6) {		
		    screen = 3;							
		}	
		
		else if (cursor == 7) {
		    // The staff screen starts on its first group, which shows the founders list.
		    cursor = 0;
		    screen = 5;
		}
		// Chat room
		else if (cursor == 8) {			
		    try {
			this.midlet.platformRequest("http://chat.orbit.example");
			this.midlet.destroyApp(true);
			this.midlet.notifyDestroyed();
		    }
		    catch (Exception Ex) {}
		}
	    }
	}				

	// The canvas is repainted after every key, including codes this method does not handle.
	repaint();
    }
}
//EOF
