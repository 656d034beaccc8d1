/*
 * Static question and answer tables for the crossword game. Nothing here is created or changed at
 * run time. Main compares the saved level count with soal.length to decide whether any level is
 * left, so adding or removing entries changes when the game counts as finished.
 */
package com.sylabex.app.ttscaklontong.utils;

/**
 * Holds only public static arrays and a string. Any class can read the tables without creating an
 * instance, and any class can also reassign them.
 */
public class BankSoal {

	/**
	 * The 26 capital letters in order, so charAt with index 0 to 25 gives A to Z.
	 */
	public static String  alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * Question texts, one per level. The array holds 123 entries, and its length is the total
	 * number of levels that Main checks against. Letter case and closing punctuation vary between
	 * entries. Some texts repeat: "Teman tarzan itu…" at index 3 and "TEMAN TARZAN ITU" at index
	 * 107 are separate entries. Because of this, code cannot find a level by its question text and
	 * must use its index.
	 */
	public static String[] soal = {
			"Jawab dengan benar. Dunia ini terdiri dari lima",
			"Anda datang terlambat maka anda…",
			"20 dibagi dihitung",
			"Teman tarzan itu…",
			"Tempat kita bisa melihat S di tengah…",
			"Apakah yang dilakukan orang ketika sakit…",
			"Ketika mandi biasanya orang menggosok…",
			"Untuk menyalakan lampu kita harus tekan…",
			"Perbedaan kambing dengan domba…",
			"Orang yang jarang pergi kemana-mana disebut…",
			"Bisa ditarik tapi tidak bisa dilihat…",
			"Yang dicari orang saat di pasar…",
			"Kita melihat bintang di…",
			"Datang ga di undang pulang ga izin…",
			"Si Boy anak…",
			"Dapat Bergerak Sendiri tanpa disuruh…",
			"Kakak mengantar Adik sekolah sampai…",
			"Makanan yang dibungkus daun pisang…",
			"Tempat ngopi disebut…",
			"Jadi pak RT tinggal dirumah pak camat karena dia…",
			"Siapakah suami bu RT… ",
			"Bola apa yang mirip kucing…",
			"Ketika berperang tentara membawa…",
			"Gajah apa yang belalainya pendek…",
			"Ibu yang baik harusnya…",
			"Burung terbang menggunakan…",
			"Siapakah istri pak camat…",
			"Burung terbang dengan…",
			"Kebaikan orang bisa dilihat dari…",
			"Ketika tidur orang biasanya…",
			"Pantai tempat orang…",
			"Jika kita kepasar biasanya kita bertemu…",
			"Temannya nobita…",
			"Yang membantu dokter…",
			"Apa yang paling ditakuti anak SD…",
			"SMA adalah sekolah menegah…",
			"Orang bingung mikir…",
			"Buah apa yang dibawa pas lagi main kerumah pacar…",
			"Apa yang dilakukan ibu-ibu ketika malam hari bersama suaminya…",
			"Batik merupakan produk asli dari…",
			"Ayah tidak mau makan nasi lagi karena…",
			"Teman yang susah ditemuin biasanya lagi…",
			"ADA API PASTI ADA",
			"ADA AYAH, IBU, KAKEK, NENEK TINGGAL DI",
			"ADA DOMBA SEBELAS DI TRUK, LONCAT SATU TINGGAL",
			"ADA IKAN PAUS TERI DAN IKAN",
			"ADA RAJA, ADA RATU, ADA PANGERAN, JIKA RAJANYA MENINGGAL PANGERAN JADI",
			"AGUS PENGEN BERMAIN BOLA DI",
			"AIR YANG TURUN DARI LANGIT DISEBUT",
			"ALAT MUSIK YANG DIGESEK",
			"ANDI BASAH KUYUP KARENA",
			"ANI MENGGAMBAR SEGITIGA SAMA",
			"APA SEBUTAN UNTUK SEEORANG YANG TELAH MENGAMBIL KEMUDIAN PERGI",
			"APA YANG ADA DIUJUNG LAUT",
			"BALONKU ADA LIMA, RUPA-RUPA WANANYA, MELETUS BALON",
			"BANGUN TIDUR KU TERUS",
			"BARANG YANG BISA DIPINJAM",
			"BAWA MOBIL HARUS BAWA",
			"BENDERA NKRI WARNA NYA",
			"BESAR .... DARIPADA TIANG",
			"BIASANYA ORANG MENINGGAL DI",
			"BUKAN SULAP, BUKAN",
			"BURUNG ADALAH HEWAN YANG BISA",
			"CANDI PRAMBANAN ADALAH PENINGGALAN DARI JAMAN",
			"DALAM ILMU FISIKA ZAT PADAT MENJADI ZAT CAIR DISEBUT PROSES",
			"DALAM SATU TAHUN .... BULAN",
			"DATANG GA DI UNDANG PULANG GA IZIN",
			"DI PALEMBANG TERDAPAT JEMBATAN",
			"DIMANA TEMPAT LAHIR I GUSTI NGURAH RAI",
			"GARIS LURUS ADALAH",
			"HABIS ..... SEPAH DIBUANG",
			"IBU MENJAHIT DENGAN JARUM DAN",
			"IKAN APA YANG BISA TERBANG",
			"JAKARTA BIASANYA",
			"JALAN BEBAS MACET",
			"JALAN YANG DI BANDUNG YANG PALING INDAH ADALAH",
			"JAUH DIMANA DEKAT DI",
			"JIKA KITA NGGAK PAKE HELM KITA KENA",
			"KALAU AC DIHIDUPIN, REAKSINYA",
			"KALAU GA KEMANA-MANA NAMANYA",
			"KALAU MAU BISA BAHASA INGGRIS KAMU HARUS BACA",
			"KALO HAUS MINUM",
			"KEBIASAAN APA YANG SERING DILAKUKAN TUKANG ANGKOT",
			"KIRIMIN UANG LEWAT ATM",
			"KOTAK APA YANG NGGA BISA DIPINDAHI",
			"LAWAN MAMA",
			"MAKANAN HARUS DI",
			"MAKANAN YANG DIBUNGKUS DAUN PISANG",
			"MALAM APA YANG BIKIN SEDIH",
			"MASAKAN ENAK KHAS PADANG",
			"MATAHARI TERBENAM HARI MULAI",
			"MAWAR BERTEMU PACAR MALAM HARI DI",
			"MEJA MEMILIKI KAKI",
			"MENGATASI KEMACETAN DENGAN",
			"MOBIL TIDAK BISA JALAN MAJU SEBAB",
			"MOTOR BOCOR BIASANYA DI",
			"MOTOR JATUH KARENA",
			"NENEK MOYANGKU SEORANG",
			"NENEK NENEK KECEBUR SUMUR MUNCUL DIMANA",
			"ORANG KEDINGINAN MENCARI",
			"SEBELUM HARI SENIN HARI",
			"SEBELUM TERBANG BIASANYA PILOT",
			"SUARA ALAT MUSIK JREENG",
			"SUMUR ITU BERBENTUK",
			"SUPAYA TAMPIL MAKSIMAL SEORANG PENYANYI HARUS CEK",
			"TANDA KALAU KUCING MARAH EKORNYA",
			"TEH DIBERI ES JADI",
			"TEMAN TARZAN ITU",
			"TIDAK MASUK KERJA KARENA HARI",
			"UBI & SINGKONG BIASANYA DITANAM ORANG DI",
			"YANG MEMBANTU DOKTER",
			"YANG MENGATUR PERTANDINGAN SEPAK BOLA",
			"YANG MENYEBABKAN HAUS SAAT ROMADHON",
			"YANG PERTAMA MENEMUKAN BENUA AMERIKA",
			"YANG SERING MENDAPAT NILAI 100 SAAT ULANGAN",

			"Rizky Febian Lahir Di",
			"Jangan beteman dengan orang",
			"Yang dicari orang saat di pasar",
			"Biasanya orang minum pil karena",
			"Hujan turun dari",
			"Biasa Ayah Pulang Kantor Langsung…",
			"Yang bisa menangkap penjahat di malam hari…",
			"Bagian gigi yang paling belakang adalah…"
	};

	/**
	 * Answer words. This array also holds 123 entries, so any index that is valid for soal is
	 * valid here too. Keep both arrays the same length whenever entries are added or removed. The
	 * trailing markers count from zero: "PULANG" marked 5 is jawaban[5], and "DRUMER" is the last
	 * entry at index 122. Most answers are single uppercase words with no spaces, so multi-word
	 * phrases are written run together, as in "CUMADUAAJA".
	 */
	public static String[] jawaban = {
			"BENAR",
			"SELAMAT",
			"SEDEKAH",
			"KAMU",
			"KASUR",
			"PULANG", // 5
			"PIPI",
			"SEKALI",
			"DIKIT",
			"KIPER",
			"KUPING", // 10
			"DISKON",
			"PUNDAK",
			"BRENGSEK",
			"JALANAN",
			"ROBOH", // 15
			"CAPEK",
			"LONTONG",
			"KALI",
			"ANAKNYA",
			"PAKCAMAT", // 20
			"BOLAEMON",
			"SEPATUNYA",
			"GAJAHPESEK",
			"IBUKITA",
			"SEMANGAT", // 25
			"BUCAMAT",
			"SEMAUNYA",
			"ANAKNYA",
			"MENDINGAN",
			"RAMAI", // 30
			"TETANGGA",
			"SEDIKIT",
			"SEMBUH",
			"DISUNTIK",
			"AMAN", // 35
			"SANGATLAMA",
			"APEL",
			"TIDUR",
			"MANUSIA",
			"KEMAKAN", // 40
			"PDKT",
			"ANYA",
			"HITUNG",
			"SEBELAS",
			"TONGKOL", // 45
			"YATIM",
			"BOLEHKAN",
			"HEBAT",
			"BARET",
			"HUSEN", // 50
			"KIKI",
			"MANTAN",
			"HURUFT",
			"DUAAR",
			"MELEK", // 55
			"ADA",
			"SATU",
			"CUMADUAAJA",
			"PASAR",
			"KABARIN", // 60
			"SULAP",
			"TEMANAN",
			"DAHULU",
			"PEGADAIAN",
			"CUMASATU", // 65
			"BRENGSEK",
			"ANJLOK",
			"BUMI",
			"STRIP",
			"MAKAN", // 70
			"SERIUS",
			"LELELAWAR",
			"PLATB",
			"TOP",
			"DENGANMU", // 75
			"SINI",
			"PANAPA",
			"NYALA",
			"JODOH",
			"KELES", // 80
			"AJA",
			"NARIK",
			"THANKSYA",
			"PINALTI",
			"DOSA", // 85
			"MASAK",
			"LONTONG",
			"MALAMUN",
			"NENDANG",
			"PULANG", // 90
			"MARAHI",
			"EMANG",
			"PELUMAS",
			"PARKIR",
			"BANNYA", // 95
			"GALIAT",
			"PELATIH",
			"DIBERITA",
			"REMOTAC",
			"LIBUR", // 100
			"PAMITAN",
			"GETAR",
			"LUBANG",
			"SALDO",
			"SATU", // 105
			"SEGER",
			"KAMU",
			"DIPHK",
			"KUBUR",
			"SEMBUH", // 110
			"WAKTU",
			"CUACA",
			"BUKANGUE",
			"KERTAS",
			"GENDONG", // 115
			"HILANG",
			"DISKON",
			"INGAT",
			"Maghrib",
			"LEWATPINTU", // 120
			"BANGGA",
			"DRUMER"
	};
}
