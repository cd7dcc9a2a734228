/*
 * Shows a logo splash, then asks whether to play music and hands over to MainCanvas with the
 * answer. run counts countdown down from 15 in 100 ms steps, about 1.5 seconds, repainting each
 * step, and then sets ready. Once ready, paint switches from the logo to the Ya/Tidak prompt.
 * keyPressed toggles selection between 0 (Ya) and 1 (Tidak). On the select key it builds a
 * MainCanvas with musicOn and makes it current.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MusicPromptCanvas extends Canvas implements Runnable {
    private boolean ready;
    // hitungan mundur layar logo (tiap langkah 100 ms)
    private int countdown = 15;
    private int selection = 0;
    private boolean musicOn = false;
    private GalaxyMIDlet midlet;
    
    // logo
    private Image logo = null;
	
    public final void run() {
	try {
	    while (true) {
		// pause sejenak sebelum menampilkan menu
		if (countdown <= 0) {
		    break;
		}
		// The value is checked before it is decremented, so run repaints 15 times before it sets
		// ready.
		--countdown;
		Thread.sleep(100L);
					
		repaint();
	    }
	    // setelah selesai count down tampilkan menu
	    ready = true;
	    repaint();
	} 
	catch (InterruptedException ie) {
	    return;
	}
    }

    /**
     * A new thread starts on every show. Once countdown has reached 0, a later run sets ready at
     * once.
     */
    public final void showNotify() {
	new Thread(this).start();
    }

    protected final void paint(Graphics g) {
	// layar ponsel
	int width = this.getWidth();
	int height = this.getHeight();
	// frame tunggu
	g.setColor(0);
	g.fillRect(0, 0, width, height);    
	// logo 
	if (logo == null) {
				
	    try {
		logo = Image.createImage("/gambar/logo.jpg");
	    } 
	    catch (IOException ie) {}
	}
			
	// Until the countdown ends, only the centred logo is drawn.
	if(!ready){
	    g.drawImage(logo, width / 2, height / 2, 
			Graphics.HCENTER | Graphics.VCENTER);
	    return;
	}
	// layar putar musik
	g.setColor(0x00ff0000);
	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 
			       Font.SIZE_SMALL));
	// menu musik dan tombol OK/SELECT
	g.drawString("Mainkan musik?", width / 2, height / 2,Graphics.BASELINE | Graphics.HCENTER);
	g.drawString("Ya", width / 2, height / 2 + 36,Graphics.BASELINE | Graphics.HCENTER);
	g.drawString("Tidak", width / 2, height / 2 + 36 + 
		     18, Graphics.BASELINE | Graphics.HCENTER);
	// The box top is h/2 + 22 + 18 × selection, framing "Ya" at baseline h/2 + 36 when selection
	// is 0, and "Tidak" 18 px lower when it is 1.
	g.drawRect(60, height / 2 + 22 + selection * 18, width - 120, 18);	
	g.drawRect(10, height - 30, 50, 20);
	g.drawString("OK", 25, height - 30 + 18, 
			Graphics.BOTTOM | Graphics.LEFT);
    }
    // objek utama
    public MusicPromptCanvas(GalaxyMIDlet midlet) {
	this.midlet = midlet;
	this.setFullScreenMode(true);
    }
    protected final void keyPressed(int keyCode) {
	// tekan tombol atas
	if (keyCode == -1) {
	    if (selection > 0) {
		selection--;
	    } 
	    else if (selection == 0) {
		selection++;
	    }
	}
	// tekan tombol bawah
	else if (keyCode == -2) {
	    if (selection <= 0) {
		selection++;
	    } 
	    else if (selection == 1) {
		selection--;
	    }
	}
	// tekan tombol OK, SELECT
	else if (keyCode == -6) {
	    if (selection == 0) {
		musicOn = true;
	    }
	    else {
		musicOn = false;
	    }
	    // pindah ke layar utama
	    final MainCanvas mainCanvas 
		= new MainCanvas(this.midlet, this.musicOn);
	    // The new canvas replaces this one. Its showNotify then starts the music if Ya was chosen.
	    Display.getDisplay(this.midlet).setCurrent(mainCanvas);
	}
	repaint();
    }		
}
// EOF
