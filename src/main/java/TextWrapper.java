import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.microedition.lcdui.Font;

public final class TextWrapper implements Enumeration {
    private Font font;
    private String text;
    private int maxWidth;
    private int position;
    private int length;
    // posisi awal baris
    private int lineStart = 0;

    public TextWrapper(Font font, String text, int width) {
	this.font = font;
	this.text = text;
	this.maxWidth = width; 
	this.length = text.length();
    }
            
    public final boolean hasMoreElements() {
	if (this.position < this.length) {
	    return true;
	}
	else {
	    return false;
	}
    }
    
    /**
     * Example with a font one unit per char, width 5, text "aa bb cc": the first call finds spaces
     * at 2 and 5, stops at i = 6, returns "aa bb"; the next call starts at 5, runs to the end and
     * returns " cc".
     */
    public final Object nextElement() {
	try {
	    int startPos = this.lineStart;
	    int nextWhiteSpace = -1;

	    // cek setiap karakter dimulai
	    // dari posisi hingga panjang teks atau ukuran lebar maksimum
	    int i;
	    for (i = this.position; 
		 i < this.length 
		 && (this.font.stringWidth(this.text.substring(this.position,i + 1)) <= this.maxWidth
		     || this.text.charAt(i) == ' ');
		 i++) 
		{
		    if (this.text.charAt(i) ==  ' ') {
			// temukan karakter spasi
			nextWhiteSpace = i;
		    }
		    else if (this.text.charAt(i) ==  '\n' && i > this.position) {
			// temukan karakter baris baru
			nextWhiteSpace = i;
			break;
		    }
		}
            
	    // ubah posisi selanjutnya
	    if (i == this.length) {
		// akhir dari teks
		this.position = i;
	    }
	    else if (nextWhiteSpace <= this.position) {
		// tidak ada spasi atau karakter newline
		this.position = i;
	    }
	    else {
		// nextWhiteSpace memiliki indeks 
		// karakter white space berikutnya
		this.position = nextWhiteSpace;
	    }
            
	    return this.text.substring(startPos, this.lineStart = this.position);
	}
	catch (Exception e) {
	    throw new NoSuchElementException(e.getMessage());
	}
    }
}
// EOF
