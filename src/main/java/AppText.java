/**
 * Holds the fixed text that the menus show: button labels, the about paragraph, credits, staff
 * lists, and the web addresses with their titles. MainCanvas builds one instance and reads these
 * public arrays directly by index, so their lengths and order are tied to its cursor ranges.
 * mainMenu has nine entries for cursor 0 to 8, and yogyafreeGroups has three for cursor 0 to 2.
 * urls pairs index for index with menuTitles, 17 each, because the link list draws a title and
 * opens the address at the same index.
 */
public final class AppText{


	/**
	 * The two choices on the start screen. The cursor there toggles between 0 and 1, and select
	 * opens screen 1 or screen 2 respectively.
	 */
	public String[] startOptions = {"Start Orbit Galaxy",
									"Start Media Orbit"}; 

	// main menu options
	public String[] mainMenu = new String[]{"Download",
											"Blog",
											"Forum",
											"Milis",
											"FB Group",
											"Konsultasi",
											"Tentang",
											"Staff",
                                            "Chat room"};
	// tulisan tentang
	public String[] aboutText = {"Orbit Galaxy Mobile Edition adalah program" +
								 " untuk memudahkan para members mengakses " +
								 "media Orbit melalui ponsel."};
	// credits
	public String[] credits = {"- Founder :",
							   "> Arif",
							   "- Programmer :",
							   "> Bayu",
							   "- Logo : ",
							   "Dimas Pratama" };

	// daftar tim
	public String[] yogyafreeGroups = { "Lintas Orbit Global",
										"Lintas Orbit Pusat",
										"Lintas Regional" };
	/**
	 * Listed when the staff screen's cursor is 0, the first group name. Each entry takes one line,
	 * spaced by the small font's height.
	 */
	public String[] founders = { "Founder (pendiri_01)",
								 "Managemen event Sari" };
	/**
	 * Listed when the staff screen's cursor is 1. All eight lines are drawn downward from just
	 * below a third of the screen height.
	 */
	public String[] staffNames = { "Eko (eko_01)",
								   "Fajar (fajar_02)",
								   "Gita (gita_03)",
								   "Hadi (hadi_04)",
								   "Indra (indra_05)",
								   "joko susilo",
								   "Kiki Wibowo",
								   "Nova-01 (Bayu)" };

	/**
	 * Listed when the staff screen's cursor is 2, the last group name.
	 */
	public String[] admins = { "Dimas (dimas_pratama)",
							   "Admin LT (lina_admin)",
							   "Mira (mira.mail)",
							   "Nanda (nanda)" };

	// url
	public String[] urls = { "http://orbit.example",
							 "http://orbit.example/forum",
							 "http://milis.orbit.example",
							 "http://fbgroup.orbit.example",
                        	 "http://blog.orbit.example",
							 "http://friends.orbit.example",
							 "http://orbit.example/magazine.htm",
                        	 "http://orbit.example/product.htm",
                        	 "http://orbit.example/distroxcode.htm",
                        	 "http://galaxy.orbit.example/",
                        	 "http://orbit.example/download.htm",
							 "http://pustaka.orbit.example",
                        	 "http://chat.orbit.example",
                        	 "http://orbit.example/konsultasi.htm",
                        	 "http://office.orbit.example",
                        	 "http://orbit.example/exploits",
                        	 "http://m.orbit.example" };

	// judul menu
	public String[] menuTitles = { "Web Orbit",
						    	   "Forum Orbit",
							 	   "Milis Orbit",
							 	   "FB Group",
								   "Blog Orbit",
							 	   "Social Network Orbit",
                        	 	   "Orbit Magazine",
                        	 	   "Product Orbit",
                        	 	   "Orbit Linux",
							 	   "Orbit Galaxy",
							 	   "ISO CD Lintas",
							 	   "Perpustakaan Orbit",
									"Chat Room Orbit",
									"Konsultasi",
									"Kantor Orbit",
									"Orbit Exploits",
                        	 	   "Orbit Mobile" };
}
