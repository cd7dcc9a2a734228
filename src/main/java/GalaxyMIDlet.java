import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GalaxyMIDlet extends MIDlet {
    // display pemutar musik ketika memulai aplikasi
    private MusicPromptCanvas startScreen = new MusicPromptCanvas(this);

    // objek utama
    public GalaxyMIDlet() {}

    // Skemanya seperti ini: GalaxyMIDlet --> MusicPromptCanvas --> MainCanvas

    public void startApp() {
	// The same prompt canvas is shown each time the app starts or resumes.
	Display.getDisplay(this).setCurrent(startScreen);
    }

    // pada dasarnya metode-metode ini tidak berguna, akan tetapi harus ada 
    // supaya fungsi ini dipanggil ketika dibutuhkan oleh JVM.
    public void pauseApp() {}

    /**
     * Empty; MainCanvas stops the player itself before exiting.
     */
    public void destroyApp(boolean unconditional) {}
}
// EOF
