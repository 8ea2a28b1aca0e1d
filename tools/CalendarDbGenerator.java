import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Builds the database asset mythennakamcalendar.db (shared/DATA.md) for 1 January 2025 to
 * 31 December 2030. The build runs it before aapt packages the assets:
 * java -cp sqlite-jdbc.jar tools/CalendarDbGenerator.java out.db
 *
 * Everything is computed from the date: the Gregorian and Hijri (Umm al-Qura) calendars, fixed
 * weekday tables, sunrise and sunset for Chennai, and sidereal (Lahiri) longitudes of the Sun, the
 * Moon and the planets at sunrise from standard low-precision formulas (Meeus; JPL's approximate
 * Keplerian elements), good to about a degree. Rules:
 * - Tamil month: the sign the Sun stands in at sunset, so a month begins on the day the Sun enters
 *   the sign when that is before sunset, else on the next day. The Tamil year begins on Chithirai 1.
 * - Thithi, star, yogam, karanam and the Moon's sign are taken at sunrise. A thithi or star "holds"
 *   on a day when it stands at sunrise, or when it begins and ends between that sunrise and the next.
 * - Lunar month (amanta): named from the Sun's sign at the new moon that opens it.
 * - Muhurtham day: thithi 2, 3, 5, 7, 10, 11, 12 or 13 of either half, star Rohini, Mirugasirisham,
 *   Magam, Uthiram, Hastham, Swathi, Anusham, Moolam, Uthiradam, Uthirattathi or Revathi, in any
 *   Tamil month but Aadi, Purattasi and Margazhi; valarpirai when the thithi is 1 to 15.
 * - Daily rasipalan: a fixed line for the Moon's house counted from each sign; quote: the
 *   Aathichoodi line numbered by the day's id. Both are rule-made text.
 */
public class CalendarDbGenerator {
    static final LocalDate FIRST = LocalDate.of(2025, 1, 1), LAST = LocalDate.of(2030, 12, 31);
    static final double LATITUDE = 13.0827, LONGITUDE = 80.2707, IST = 5.5;

    static final String[] WEEKDAY = {"திங்கள்", "செவ்வாய்", "புதன்", "வியாழன்", "வெள்ளி", "சனி", "ஞாயிறு"};
    static final String[] TAMIL_MONTH = {"சித்திரை", "வைகாசி", "ஆனி", "ஆடி", "ஆவணி", "புரட்டாசி", "ஐப்பசி", "கார்த்திகை",
            "மார்கழி", "தை", "மாசி", "பங்குனி"};
    static final String[] RAASI = {"மேஷம்", "ரிஷபம்", "மிதுனம்", "கடகம்", "சிம்மம்", "கன்னி", "துலாம்", "விருச்சிகம்", "தனுசு",
            "மகரம்", "கும்பம்", "மீனம்"};
    static final String[] TAMIL_YEAR = {"பிரபவ", "விபவ", "சுக்ல", "பிரமோதூத", "பிரசோற்பத்தி", "ஆங்கீரச", "ஸ்ரீமுக", "பவ", "யுவ",
            "தாது", "ஈஸ்வர", "வெகுதானிய", "பிரமாதி", "விக்கிரம", "விஷு", "சித்திரபானு", "சுபானு", "தாரண", "பார்த்திப", "விய",
            "சர்வஜித்", "சர்வதாரி", "விரோதி", "விக்ருதி", "கர", "நந்தன", "விஜய", "ஜய", "மன்மத", "துன்முகி", "ஹேவிளம்பி",
            "விளம்பி", "விகாரி", "சார்வரி", "பிலவ", "சுபகிருது", "சோபகிருது", "குரோதி", "விசுவாவசு", "பராபவ", "பிலவங்க", "கீலக",
            "சௌமிய", "சாதாரண", "விரோதிகிருது", "பரிதாபி", "பிரமாதீச", "ஆனந்த", "ராட்சச", "நள", "பிங்கள", "காளயுக்தி",
            "சித்தார்த்தி", "ரௌத்திரி", "துன்மதி", "துந்துபி", "ருத்ரோத்காரி", "ரக்தாட்சி", "குரோதன", "அட்சய"};
    static final String[] THITHI = {"பிரதமை", "துவிதியை", "திருதியை", "சதுர்த்தி", "பஞ்சமி", "சஷ்டி", "சப்தமி", "அஷ்டமி",
            "நவமி", "தசமி", "ஏகாதசி", "துவாதசி", "திரயோதசி", "சதுர்த்தசி"};
    static final String[] STAR = {"அசுவினி", "பரணி", "கார்த்திகை", "ரோகிணி", "மிருகசீரிஷம்", "திருவாதிரை", "புனர்பூசம்", "பூசம்",
            "ஆயில்யம்", "மகம்", "பூரம்", "உத்திரம்", "அஸ்தம்", "சித்திரை", "சுவாதி", "விசாகம்", "அனுஷம்", "கேட்டை", "மூலம்",
            "பூராடம்", "உத்திராடம்", "திருவோணம்", "அவிட்டம்", "சதயம்", "பூரட்டாதி", "உத்திரட்டாதி", "ரேவதி"};
    static final String[] YOGAM = {"விஷ்கம்பம்", "ப்ரீதி", "ஆயுஷ்மான்", "சௌபாக்கியம்", "சோபனம்", "அதிகண்டம்", "சுகர்மம்",
            "த்ருதி", "சூலம்", "கண்டம்", "விருத்தி", "துருவம்", "வியாகாதம்", "ஹர்ஷணம்", "வஜ்ரம்", "சித்தி", "வியதீபாதம்",
            "வரீயான்", "பரிகம்", "சிவம்", "சித்தம்", "சாத்தியம்", "சுபம்", "சுப்பிரம்", "பிராம்மியம்", "ஐந்திரம்", "வைதிருதி"};
    static final String[] KARANAM = {"பவம்", "பாலவம்", "கௌலவம்", "தைதுலம்", "கரசை", "வணிசை", "பத்திரை"};
    static final String[] HIJRI_MONTH = {"முஹர்ரம்", "ஸஃபர்", "ரபியுல் அவ்வல்", "ரபியுல் ஆகிர்", "ஜமாதுல் அவ்வல்",
            "ஜமாதுல் ஆகிர்", "ரஜப்", "ஷஃபான்", "ரமலான்", "ஷவ்வால்", "துல் கஃதா", "துல் ஹஜ்"};
    /** Day type by star 1 to 27: M mel nokku, K keel nokku, S sama nokku. */
    static final String DAY_TYPE = "SKKMSMSMKKKMSSSKSSKKMMMMKMS";
    /** Weekday tables, Monday first: nalla neram, gowri nalla neram, rahu kalam, kuligai, emakandam, soolam, parikaram. */
    static final String[][] WEEKDAY_TABLE = {
            {"06:30 - 07:30", "04:30 - 05:30", "09:30 - 10:30", "07:30 - 08:30", "07:30 - 09:00", "01:30 - 03:00", "10:30 - 12:00", "கிழக்கு", "தயிர்"},
            {"07:30 - 08:30", "04:30 - 05:30", "01:30 - 02:30", "07:30 - 08:30", "03:00 - 04:30", "12:00 - 01:30", "09:00 - 10:30", "வடக்கு", "பால்"},
            {"09:30 - 10:30", "04:30 - 05:30", "10:30 - 11:30", "06:30 - 07:30", "12:00 - 01:30", "10:30 - 12:00", "07:30 - 09:00", "வடக்கு", "பால்"},
            {"10:30 - 11:30", "12:30 - 01:30", "12:30 - 01:30", "06:30 - 07:30", "01:30 - 03:00", "09:00 - 10:30", "06:00 - 07:30", "தெற்கு", "தைலம்"},
            {"09:30 - 10:30", "04:30 - 05:30", "12:30 - 01:30", "06:30 - 07:30", "10:30 - 12:00", "07:30 - 09:00", "03:00 - 04:30", "மேற்கு", "வெல்லம்"},
            {"10:30 - 11:30", "04:30 - 05:30", "10:30 - 11:30", "09:30 - 10:30", "09:00 - 10:30", "06:00 - 07:30", "01:30 - 03:00", "கிழக்கு", "தயிர்"},
            {"07:30 - 08:30", "03:30 - 04:30", "10:30 - 11:30", "01:30 - 02:30", "04:30 - 06:00", "03:00 - 04:30", "12:00 - 01:30", "மேற்கு", "வெல்லம்"}};
    static final String[] GRAHA = {"சூரி", "சந்", "செவ்", "புத", "குரு", "சுக்", "சனி", "ராகு", "கேது"};
    /** What the Moon's house counted from a sign (1 to 12) brings: the daily rasipalan line. */
    static final String[] MOON_HOUSE = {"மன நிறைவான நாள்; உடல் நலம் சீராகும்.", "செலவுகள் கூடும்; பேச்சில் கவனம் தேவை.",
            "முயற்சிகள் வெற்றி பெறும்; துணிவு கூடும்.", "மனக் கவலை ஏற்படலாம்; பயணங்களில் கவனம்.",
            "திட்டங்களில் தடை; பிள்ளைகளால் அலைச்சல்.", "எதிர்ப்புகள் விலகும்; கடன் தொல்லை குறையும்.",
            "நண்பர்களால் மகிழ்ச்சி; குடும்பத்தில் இணக்கம்.", "சந்திராஷ்டமம்; புதிய முயற்சிகளைத் தவிர்க்கவும்.",
            "காரியங்களில் தாமதம்; பெரியோர் ஆலோசனை உதவும்.", "தொழிலில் முன்னேற்றம்; பணியில் பாராட்டு.",
            "வருமானம் உயரும்; எண்ணியது நடக்கும்.", "வீண் செலவுகள்; ஓய்வு தேவை."};
    static final String[] AATHICHOODI = {"அறம் செய விரும்பு", "ஆறுவது சினம்", "இயல்வது கரவேல்", "ஈவது விலக்கேல்",
            "உடையது விளம்பேல்", "ஊக்கமது கைவிடேல்", "எண் எழுத்து இகழேல்", "ஏற்பது இகழ்ச்சி", "ஐயம் இட்டு உண்",
            "ஒப்புரவு ஒழுகு", "ஓதுவது ஒழியேல்", "ஔவியம் பேசேல்", "அஃகம் சுருக்கேல்"};
    /** The monthly viratham list: type and the thithis (1 to 30) or, negative, the star that give it. */
    static final Object[][] VIRATHAM = {{"அமாவாசை", new int[]{30}}, {"பௌர்ணமி", new int[]{15}}, {"கிருத்திகை", new int[]{-3}},
            {"ஏகாதசி", new int[]{11, 26}}, {"பிரதோஷம்", new int[]{13, 28}}, {"சிவராத்திரி", new int[]{29}},
            {"சஷ்டி", new int[]{6}}, {"சங்கடஹர சதுர்த்தி", new int[]{19}}, {"திருவோணம்", new int[]{-22}},
            {"சதுர்த்தி", new int[]{4}}, {"அஷ்டமி", new int[]{8, 23}}, {"நவமி", new int[]{9, 24}}, {"தசமி", new int[]{10, 25}}};
    /** Types that also go to the day's virathaday rows (the day screens show an icon for each). */
    static final int DAILY_VIRATHAM = 10;
    static final Set<Integer> MUHURTHAM_THITHI = Set.of(2, 3, 5, 7, 10, 11, 12, 13);
    static final Set<Integer> MUHURTHAM_STAR = Set.of(4, 5, 10, 12, 13, 15, 17, 19, 21, 26, 27);
    static final DateTimeFormatter KEY = DateTimeFormatter.ofPattern("d/M/yyyy"), SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /** One civil day: its values at sunrise, and the festivals that fall on it. */
    static class Day {
        LocalDate date;
        double sunrise, sunset, jd, sunSid, moonSid;
        int thithi, star, yogam, halfThithi, moonSign, tamilMonth, tamilDay, tamilYear, lunarMonth = -1, hijriDay, hijriMonth;
        final List<String> hindu = new ArrayList<>(), muslim = new ArrayList<>(), christian = new ArrayList<>(), govt = new ArrayList<>();
    }

    public static void main(String[] args) throws Exception {
        List<Day> days = new ArrayList<>();
        // Start early enough to know the Tamil month and the lunar month on 1 January 2025.
        for (LocalDate d = LocalDate.of(2024, 9, 1); !d.isAfter(LAST.plusDays(1)); d = d.plusDays(1)) {
            days.add(day(d));
        }
        for (int i = 1; i < days.size(); i++) {
            Day prev = days.get(i - 1), day = days.get(i);
            day.tamilDay = day.tamilMonth == prev.tamilMonth ? prev.tamilDay + 1 : 1;
            // A new moon fell between the two sunrises when the Moon's lead over the Sun wraps.
            day.lunarMonth = day.halfThithi < prev.halfThithi ? (sign(day.sunSid) + 1) % 12 : prev.lunarMonth;
        }
        festivals(days);
        File out = new File(args[0]);
        out.delete();
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + out.getPath())) {
            db.setAutoCommit(false);
            write(db, days);
            db.commit();
        }
    }

    static Day day(LocalDate date) {
        Day day = new Day();
        day.date = date;
        double jd0 = date.toEpochDay() + 2440587.5;
        double[] rs = sunriseSunset(jd0);
        day.sunrise = rs[0];
        day.sunset = rs[1];
        day.jd = jd0 + rs[0] / 24;
        double ayanamsa = ayanamsa(day.jd);
        day.sunSid = norm(sun(day.jd) - ayanamsa);
        day.moonSid = norm(moon(day.jd) - ayanamsa);
        double elongation = norm(day.moonSid - day.sunSid);
        day.thithi = (int) (elongation / 12) + 1;
        day.halfThithi = (int) (elongation / 6);
        day.star = (int) (day.moonSid / (360.0 / 27)) + 1;
        day.yogam = (int) (norm(day.sunSid + day.moonSid) / (360.0 / 27)) + 1;
        day.moonSign = sign(day.moonSid);
        day.tamilMonth = sign(norm(sun(jd0 + rs[1] / 24) - ayanamsa(jd0 + rs[1] / 24)));
        int year = date.getYear();
        day.tamilYear = day.tamilMonth <= 8 && date.getMonthValue() >= 4 ? year : year - 1;
        HijrahDate hijri = HijrahDate.from(date);
        day.hijriDay = hijri.get(ChronoField.DAY_OF_MONTH);
        day.hijriMonth = hijri.get(ChronoField.MONTH_OF_YEAR);
        return day;
    }

    // ---- astronomy: angles in degrees, time as Julian day (UT) ----

    static double norm(double x) {
        return ((x % 360) + 360) % 360;
    }

    static int sign(double longitude) {
        return (int) (longitude / 30);
    }

    static double sin(double deg) {
        return Math.sin(Math.toRadians(deg));
    }

    static double cos(double deg) {
        return Math.cos(Math.toRadians(deg));
    }

    static double centuries(double jd) {
        return (jd - 2451545.0) / 36525;
    }

    /** Lahiri ayanamsa: 23.853 degrees at J2000, growing with the precession. */
    static double ayanamsa(double jd) {
        return 23.85306 + 1.39722 * centuries(jd);
    }

    /** The Sun's apparent tropical longitude (Meeus, low accuracy). */
    static double sun(double jd) {
        double t = centuries(jd);
        double m = 357.52911 + 35999.05029 * t;
        double c = (1.914602 - 0.004817 * t) * sin(m) + (0.019993 - 0.000101 * t) * sin(2 * m) + 0.000289 * sin(3 * m);
        return norm(280.46646 + 36000.76983 * t + c - 0.00569 - 0.00478 * sin(125.04 - 1934.136 * t));
    }

    /** The Moon's tropical longitude from the main periodic terms (Meeus), within a few tenths of a degree. */
    static double moon(double jd) {
        double t = centuries(jd);
        double l = 218.3164477 + 481267.88123421 * t, d = 297.8501921 + 445267.1114034 * t;
        double m = 357.5291092 + 35999.0502909 * t, mm = 134.9633964 + 477198.8675055 * t, f = 93.2720950 + 483202.0175233 * t;
        return norm(l + 6.288774 * sin(mm) + 1.274027 * sin(2 * d - mm) + 0.658314 * sin(2 * d) + 0.213618 * sin(2 * mm)
                - 0.185116 * sin(m) - 0.114332 * sin(2 * f) + 0.058793 * sin(2 * d - 2 * mm) + 0.057066 * sin(2 * d - m - mm)
                + 0.053322 * sin(2 * d + mm) + 0.045758 * sin(2 * d - m) - 0.040923 * sin(m - mm) - 0.034720 * sin(d)
                - 0.030383 * sin(m + mm) + 0.015327 * sin(2 * d - 2 * f) - 0.012528 * sin(mm + 2 * f) + 0.010980 * sin(mm - 2 * f)
                + 0.010675 * sin(4 * d - mm) + 0.010034 * sin(3 * mm) + 0.008548 * sin(4 * d - 2 * mm));
    }

    /** The Moon's mean ascending node (Rahu), tropical. */
    static double rahu(double jd) {
        return norm(125.04452 - 1934.136261 * centuries(jd));
    }

    /**
     * Sunrise and sunset at Chennai in UT hours of the day whose 0h UT is jd0: the Sun's declination
     * and the equation of time at local noon, and the hour angle of a -0.833 degree altitude.
     */
    static double[] sunriseSunset(double jd0) {
        double jd = jd0 + (12 - LONGITUDE / 15) / 24;
        double n = jd - 2451545.0;
        double meanLongitude = norm(280.460 + 0.9856474 * n), anomaly = norm(357.528 + 0.9856003 * n);
        double lambda = meanLongitude + 1.915 * sin(anomaly) + 0.020 * sin(2 * anomaly);
        double obliquity = 23.439 - 0.0000004 * n;
        double rightAscension = Math.toDegrees(Math.atan2(cos(obliquity) * sin(lambda), cos(lambda)));
        double declination = Math.toDegrees(Math.asin(sin(obliquity) * sin(lambda)));
        double equationOfTime = norm(meanLongitude - rightAscension + 180) - 180;
        double noon = 12 - LONGITUDE / 15 - equationOfTime / 15;
        double hourAngle = Math.toDegrees(Math.acos((sin(-0.833) - sin(LATITUDE) * sin(declination))
                / (cos(LATITUDE) * cos(declination))));
        return new double[]{noon - hourAngle / 15, noon + hourAngle / 15};
    }

    /** Approximate Keplerian elements at J2000 and their rates per century (JPL, 1800-2050): a, e, I, L, perihelion, node. */
    static final double[][] ELEMENTS = {
            {0.38709927, 0.00000037, 0.20563593, 0.00001906, 7.00497902, -0.00594749, 252.25032350, 149472.67411175, 77.45779628, 0.16047689, 48.33076593, -0.12534081},
            {0.72333566, 0.00000390, 0.00677672, -0.00004107, 3.39467605, -0.00078890, 181.97909950, 58517.81538729, 131.60246718, 0.00268329, 76.67984255, -0.27769418},
            {1.00000261, 0.00000562, 0.01671123, -0.00004392, -0.00001531, -0.01294668, 100.46457166, 35999.37244981, 102.93768193, 0.32327364, 0, 0},
            {1.52371034, 0.00001847, 0.09339410, 0.00007882, 1.84969142, -0.00813131, -4.55343205, 19140.30268499, -23.94362959, 0.44441088, 49.55953891, -0.29257343},
            {5.20288700, -0.00011607, 0.04838624, -0.00013253, 1.30439695, -0.00183714, 34.39644051, 3034.74612775, 14.72847983, 0.21252668, 100.47390909, 0.20469106},
            {9.53667594, -0.00125060, 0.05386179, -0.00050991, 2.48599187, 0.00193609, 49.95424423, 1222.49362201, 92.59887831, -0.41897216, 113.66242448, -0.28867794}};
    static final int MERCURY = 0, VENUS = 1, EARTH = 2, MARS = 3, JUPITER = 4, SATURN = 5;

    /** Heliocentric ecliptic x, y (J2000) of a planet. */
    static double[] heliocentric(int planet, double t) {
        double[] el = ELEMENTS[planet];
        double a = el[0] + el[1] * t, e = el[2] + el[3] * t, inclination = el[4] + el[5] * t;
        double meanLongitude = el[6] + el[7] * t, perihelion = el[8] + el[9] * t, node = el[10] + el[11] * t;
        double m = Math.toRadians(norm(meanLongitude - perihelion + 180) - 180), ecc = m;
        for (int i = 0; i < 20; i++) {
            ecc = ecc - (ecc - e * Math.sin(ecc) - m) / (1 - e * Math.cos(ecc));
        }
        double x = a * (Math.cos(ecc) - e), y = a * Math.sqrt(1 - e * e) * Math.sin(ecc);
        double w = perihelion - node;
        return new double[]{
                (cos(w) * cos(node) - sin(w) * sin(node) * cos(inclination)) * x + (-sin(w) * cos(node) - cos(w) * sin(node) * cos(inclination)) * y,
                (cos(w) * sin(node) + sin(w) * cos(node) * cos(inclination)) * x + (-sin(w) * sin(node) + cos(w) * cos(node) * cos(inclination)) * y};
    }

    /** Geocentric tropical longitude of a planet, carried from the J2000 ecliptic to the equinox of date. */
    static double planet(int planet, double jd) {
        double t = centuries(jd);
        double[] p = heliocentric(planet, t), earth = heliocentric(EARTH, t);
        return norm(Math.toDegrees(Math.atan2(p[1] - earth[1], p[0] - earth[0])) + 1.3972 * t);
    }

    // ---- festivals and holidays ----

    /** Tamil month festivals: name, Tamil month (Chithirai = 0), thithi or, negative, the star, government holiday. */
    static final Object[][] SOLAR_FESTIVAL = {{"தைப்பூசம்", 9, -8, true}, {"பங்குனி உத்திரம்", 11, -12, false}, {"வைகாசி விசாகம்", 1, -16, false},
            {"கார்த்திகை தீபம்", 7, -3, false}, {"ஆருத்ரா தரிசனம்", 8, -6, false}, {"சித்ரா பௌர்ணமி", 0, 15, false},
            {"ஆடி அமாவாசை", 3, 30, false}, {"மகாளய அமாவாசை", 5, 30, false}, {"தை அமாவாசை", 9, 30, false},
            {"வைகுண்ட ஏகாதசி", 8, 11, false}};
    /** Lunar month festivals: name, lunar month (Chaitra = 0), thithi, government holiday. */
    static final Object[][] LUNAR_FESTIVAL = {{"ராம நவமி", 0, 9, false}, {"கிருஷ்ண ஜெயந்தி", 4, 23, true}, {"விநாயகர் சதுர்த்தி", 5, 4, true},
            {"ஆயுத பூஜை", 6, 9, true}, {"விஜயதசமி", 6, 10, true}, {"தீபாவளி", 6, 29, true}, {"மகா சிவராத்திரி", 10, 29, false}};

    /** Whether thithi (1 to 30) holds on day i: it stands at sunrise, or begins and ends before the next sunrise. */
    static boolean thithi(List<Day> days, int i, int thithi) {
        int now = days.get(i).thithi, next = days.get(i + 1).thithi;
        return now == thithi || (now % 30 + 1 == thithi && next == thithi % 30 + 1);
    }

    /** Whether star (1 to 27) holds on day i, as thithi does. */
    static boolean star(List<Day> days, int i, int star) {
        int now = days.get(i).star, next = days.get(i + 1).star;
        return now == star || (now % 27 + 1 == star && next == star % 27 + 1);
    }

    /** Whether pournami holds on a day of day i's Tamil month within two days of it. */
    static boolean nearPournami(List<Day> days, int i) {
        for (int j = Math.max(0, i - 2); j <= Math.min(days.size() - 2, i + 2); j++) {
            if (days.get(j).tamilMonth == days.get(i).tamilMonth && thithi(days, j, 15)) {
                return true;
            }
        }
        return false;
    }

    static void festivals(List<Day> days) {
        Set<String> taken = new HashSet<>();
        for (int i = 1; i < days.size() - 1; i++) {
            Day day = days.get(i);
            LocalDate date = day.date;
            int y = date.getYear(), m = date.getMonthValue(), d = date.getDayOfMonth(), tm = day.tamilMonth, td = day.tamilDay;
            // fixed Gregorian dates
            if (m == 1 && d == 1) day.govt.add("ஆங்கிலப் புத்தாண்டு");
            if (m == 1 && d == 26) day.govt.add("குடியரசு தினம்");
            if (m == 4 && d == 14) day.govt.add("அம்பேத்கர் பிறந்தநாள்");
            if (m == 5 && d == 1) day.govt.add("மே தினம்");
            if (m == 8 && d == 15) day.govt.add("சுதந்திர தினம்");
            if (m == 10 && d == 2) day.govt.add("காந்தி ஜெயந்தி");
            if (m == 12 && d == 25) festival(day, day.christian, "கிறிஸ்துமஸ்", true);
            // Easter-based dates
            long fromEaster = date.toEpochDay() - easter(y).toEpochDay();
            if (fromEaster == -46) festival(day, day.christian, "சாம்பல் புதன்", false);
            if (fromEaster == -7) festival(day, day.christian, "குருத்தோலை ஞாயிறு", false);
            if (fromEaster == -2) festival(day, day.christian, "புனித வெள்ளி", true);
            if (fromEaster == 0) festival(day, day.christian, "ஈஸ்டர்", false);
            // Hijri dates
            int hm = day.hijriMonth, hd = day.hijriDay;
            if (hm == 1 && hd == 1) festival(day, day.muslim, "இஸ்லாமிய புத்தாண்டு", false);
            if (hm == 1 && hd == 10) festival(day, day.muslim, "முஹர்ரம்", true);
            if (hm == 3 && hd == 12) festival(day, day.muslim, "மிலாடி நபி", true);
            if (hm == 9 && hd == 1) festival(day, day.muslim, "ரமலான் நோன்பு ஆரம்பம்", false);
            if (hm == 10 && hd == 1) festival(day, day.muslim, "ரம்ஜான்", true);
            if (hm == 12 && hd == 10) festival(day, day.muslim, "பக்ரீத்", true);
            // Tamil solar dates
            if (tm == 0 && td == 1) festival(day, day.hindu, "தமிழ்ப் புத்தாண்டு", true);
            if (tm == 3 && td == 18) festival(day, day.hindu, "ஆடிப்பெருக்கு", false);
            if (tm == 9 && td == 1) festival(day, day.hindu, "பொங்கல்", true);
            if (tm == 9 && td == 2) day.govt.add("திருவள்ளுவர் தினம்");
            if (tm == 9 && td == 3) festival(day, day.hindu, "உழவர் திருநாள்", true);
            if (days.get(i + 1).tamilMonth == 9 && tm == 8) festival(day, day.hindu, "போகி", false);
            // Tamil month with a thithi, or with a star within two days of that month's pournami: the first such day
            for (Object[] rule : SOLAR_FESTIVAL) {
                int which = (int) rule[2];
                if (tm == (int) rule[1] && (which < 0 ? star(days, i, -which) && nearPournami(days, i) : thithi(days, i, which))
                        && taken.add(rule[0] + "/" + day.tamilYear)) {
                    festival(day, day.hindu, (String) rule[0], (boolean) rule[3]);
                }
            }
            // lunar month (Chaitra = 0) with a thithi: the first such day of the year
            for (Object[] rule : LUNAR_FESTIVAL) {
                if (day.lunarMonth == (int) rule[1] && thithi(days, i, (int) rule[2]) && taken.add(rule[0] + "/" + y)) {
                    festival(day, day.hindu, (String) rule[0], (boolean) rule[3]);
                }
            }
        }
    }

    static void festival(Day day, List<String> list, String name, boolean govt) {
        list.add(name);
        if (govt) {
            day.govt.add(name);
        }
    }

    /** Gregorian Easter Sunday (the anonymous algorithm). */
    static LocalDate easter(int y) {
        int a = y % 19, b = y / 100, c = y % 100, d = b / 4, e = b % 4, f = (b + 8) / 25, g = (b - f + 1) / 3;
        int h = (19 * a + b - d - g + 15) % 30, i = c / 4, k = c % 4, l = (32 + 2 * e + 2 * i - h - k) % 7;
        int m = (a + 11 * h + 22 * l) / 451;
        int month = (h + l - 7 * m + 114) / 31, dayOfMonth = (h + l - 7 * m + 114) % 31 + 1;
        return LocalDate.of(y, month, dayOfMonth);
    }

    // ---- tables ----

    static String orDash(List<String> names) {
        return names.isEmpty() ? "-" : String.join(" / ", names);
    }

    static String time(double utHours) {
        int minutes = (int) Math.round((utHours + IST) * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    static String thithiName(int thithi) {
        return thithi == 15 ? "பௌர்ணமி" : thithi == 30 ? "அமாவாசை"
                : (thithi < 15 ? "வளர்பிறை " : "தேய்பிறை ") + THITHI[(thithi - 1) % 15];
    }

    static String karanam(int halfThithi) {
        return halfThithi == 0 ? "கிம்ஸ்துக்னம்" : halfThithi == 57 ? "சகுனி" : halfThithi == 58 ? "சதுஷ்பாதம்"
                : halfThithi == 59 ? "நாகவம்" : KARANAM[(halfThithi - 1) % 7];
    }

    static String dayType(int star) {
        char type = DAY_TYPE.charAt(star - 1);
        return type == 'M' ? "மேல் நோக்கு நாள்" : type == 'K' ? "கீழ் நோக்கு நாள்" : "சம நோக்கு நாள்";
    }

    static void write(Connection db, List<Day> days) throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute("CREATE TABLE thennakamtable(id INTEGER, date TEXT, displaydate TEXT, tam_year TEXT, tam_month TEXT, tam_day TEXT,"
                    + " month TEXT, weekday TEXT, nallanerem_m TEXT, nallanerem_e TEXT, year TEXT, muslimday TEXT, muslimmonth TEXT, tamilmonths TEXT)");
            st.execute("CREATE TABLE thennakamtableplus(id INTEGER, date TEXT, day_type TEXT, gov_holiday TEXT, leave_flag TEXT, thiti TEXT,"
                    + " star TEXT, yokam TEXT, chanthran TEXT, quote TEXT, hindu_fes TEXT, muslim_fes TEXT, chirs_fes TEXT)");
            st.execute("CREATE TABLE gowri_neram(date TEXT, gowri_m TEXT, gowri_e TEXT, sooriya_r TEXT, karanam TEXT)");
            st.execute("CREATE TABLE kalangal(weekday TEXT, year TEXT, ragu TEXT, kuligai TEXT, emakandam TEXT, soolam TEXT, parikaram TEXT)");
            st.execute("CREATE TABLE dailyrasipalan(date TEXT, mesam TEXT, rishabam TEXT, mithunam TEXT, kadakam TEXT, simmam TEXT, kanni TEXT,"
                    + " thulam TEXT, viruchakam TEXT, dhanusu TEXT, makaram TEXT, kumbam TEXT, meenam TEXT)");
            st.execute("CREATE TABLE kocharam(date TEXT, c1 TEXT, c2 TEXT, c3 TEXT, c4 TEXT, c5 TEXT, c6 TEXT, c7 TEXT, c8 TEXT, c9 TEXT, c10 TEXT,"
                    + " c11 TEXT, c12 TEXT, m1 TEXT, m2 TEXT, m3 TEXT, m4 TEXT, m5 TEXT, m6 TEXT, m7 TEXT)");
            st.execute("CREATE TABLE virathaday(date TEXT, viratham TEXT, time TEXT)");
            st.execute("CREATE TABLE moogurtham_table(date TEXT, ismugurtham TEXT)");
            st.execute("CREATE TABLE muhurtham(month TEXT, year TEXT, date TEXT, day TEXT, tamildate TEXT, valarpiraistatus TEXT)");
            st.execute("CREATE TABLE monthlyvirathadays(month TEXT, year TEXT, virathatype TEXT, virathadate TEXT)");
            st.execute("CREATE TABLE hindufestivals(month TEXT, year TEXT, hindufestivalname TEXT, date TEXT)");
            st.execute("CREATE TABLE christianfestivals(month TEXT, year TEXT, christianfestivalname TEXT, date TEXT)");
            st.execute("CREATE TABLE muslimfestivals(month TEXT, year TEXT, muslimfestivalname TEXT, date TEXT)");
            st.execute("CREATE TABLE holidays(month TEXT, year TEXT, holiday TEXT, date TEXT)");
        }
        PreparedStatement main = db.prepareStatement("INSERT INTO thennakamtable VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        PreparedStatement plus = db.prepareStatement("INSERT INTO thennakamtableplus VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        PreparedStatement gowri = db.prepareStatement("INSERT INTO gowri_neram VALUES(?,?,?,?,?)");
        PreparedStatement kalangal = db.prepareStatement("INSERT INTO kalangal VALUES(?,?,?,?,?,?,?)");
        PreparedStatement rasipalan = db.prepareStatement("INSERT INTO dailyrasipalan VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        PreparedStatement kocharam = db.prepareStatement("INSERT INTO kocharam VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        PreparedStatement virathaday = db.prepareStatement("INSERT INTO virathaday VALUES(?,?,?)");
        PreparedStatement moogurtham = db.prepareStatement("INSERT INTO moogurtham_table VALUES(?,?)");
        PreparedStatement muhurtham = db.prepareStatement("INSERT INTO muhurtham VALUES(?,?,?,?,?,?)");
        PreparedStatement monthly = db.prepareStatement("INSERT INTO monthlyvirathadays VALUES(?,?,?,?)");
        PreparedStatement[] festivalTables = {db.prepareStatement("INSERT INTO hindufestivals VALUES(?,?,?,?)"),
                db.prepareStatement("INSERT INTO christianfestivals VALUES(?,?,?,?)"),
                db.prepareStatement("INSERT INTO muslimfestivals VALUES(?,?,?,?)"), db.prepareStatement("INSERT INTO holidays VALUES(?,?,?,?)")};

        for (int year = FIRST.getYear(); year <= LAST.getYear(); year++) {
            for (int w = 0; w < 7; w++) {
                String[] t = WEEKDAY_TABLE[w];
                insert(kalangal, WEEKDAY[w], String.valueOf(year), t[4], t[5], t[6], t[7], t[8]);
            }
        }
        int id = 0;
        Map<String, Map<String, List<String>>> monthlyDates = new LinkedHashMap<>();
        Map<String, Set<String>> tamilMonths = new LinkedHashMap<>();
        for (int i = 0; i < days.size() - 1; i++) {
            Day day = days.get(i);
            if (day.date.isBefore(FIRST)) {
                continue;
            }
            tamilMonths.computeIfAbsent(day.date.getYear() + "/" + day.date.getMonthValue(), k -> new LinkedHashSet<>())
                    .add(TAMIL_MONTH[day.tamilMonth]);
        }
        for (int i = 0; i < days.size() - 1; i++) {
            Day day = days.get(i);
            LocalDate date = day.date;
            if (date.isBefore(FIRST)) {
                continue;
            }
            id++;
            String key = date.format(KEY), shown = date.format(SHOWN);
            String month = date.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), year = String.valueOf(date.getYear());
            int w = date.getDayOfWeek().getValue() - 1;
            String[] t = WEEKDAY_TABLE[w];
            String tamilDate = TAMIL_MONTH[day.tamilMonth] + " " + day.tamilDay;
            insert(main, id, key, shown, TAMIL_YEAR[Math.floorMod(day.tamilYear - 1987, 60)], TAMIL_MONTH[day.tamilMonth],
                    String.valueOf(day.tamilDay), month, WEEKDAY[w], t[0], t[1], year, String.valueOf(day.hijriDay), HIJRI_MONTH[day.hijriMonth - 1],
                    String.join(" - ", tamilMonths.get(date.getYear() + "/" + date.getMonthValue())));
            insert(plus, id, key, dayType(day.star), orDash(day.govt), day.govt.isEmpty() ? "0" : "1", thithiName(day.thithi),
                    STAR[day.star - 1], YOGAM[day.yogam - 1], RAASI[Math.floorMod(day.moonSign - 7, 12)],
                    AATHICHOODI[(id - 1) % AATHICHOODI.length], orDash(day.hindu), orDash(day.muslim), orDash(day.christian));
            insert(gowri, key, t[2], t[3], time(day.sunrise), karanam(day.halfThithi));
            Object[] lines = new Object[13];
            lines[0] = key;
            for (int s = 0; s < 12; s++) {
                lines[s + 1] = MOON_HOUSE[Math.floorMod(day.moonSign - s, 12)];
            }
            insert(rasipalan, lines);
            insert(kocharam, kocharam(day, key, tamilDate));

            Map<String, List<String>> thisMonth = monthlyDates.computeIfAbsent(month + "/" + year, k -> new LinkedHashMap<>());
            for (int v = 0; v < VIRATHAM.length; v++) {
                boolean holds = false;
                for (int which : (int[]) VIRATHAM[v][1]) {
                    holds |= which < 0 ? star(days, i, -which) : thithi(days, i, which);
                }
                if (holds) {
                    thisMonth.computeIfAbsent((String) VIRATHAM[v][0], k -> new ArrayList<>()).add(String.valueOf(date.getDayOfMonth()));
                    if (v < DAILY_VIRATHAM) {
                        insert(virathaday, key, VIRATHAM[v][0], "-");
                    }
                }
            }
            boolean subam = MUHURTHAM_THITHI.contains((day.thithi - 1) % 15 + 1) && MUHURTHAM_STAR.contains(day.star)
                    && day.tamilMonth != 3 && day.tamilMonth != 5 && day.tamilMonth != 8;
            insert(moogurtham, key, subam ? "1" : "0");
            if (subam) {
                insert(virathaday, key, "சுபமுகூர்த்தம்", "-");
                insert(muhurtham, month, year, shown, WEEKDAY[w], tamilDate, day.thithi <= 15 ? "1" : "0");
            }
            List<List<String>> festivals = List.of(day.hindu, day.christian, day.muslim, day.govt);
            for (int f = 0; f < festivals.size(); f++) {
                for (String name : festivals.get(f)) {
                    insert(festivalTables[f], month, year, name, shown);
                }
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> entry : monthlyDates.entrySet()) {
            String[] monthYear = entry.getKey().split("/");
            for (Map.Entry<String, List<String>> type : entry.getValue().entrySet()) {
                insert(monthly, monthYear[0], monthYear[1], type.getKey(), String.join(", ", type.getValue()));
            }
        }
    }

    /** c1 to c12: the grahas standing in Mesham to Meenam; m1 to m7: the chart's centre lines. */
    static Object[] kocharam(Day day, String key, String tamilDate) {
        double ayanamsa = ayanamsa(day.jd);
        double[] sidereal = {day.sunSid, day.moonSid, planet(MARS, day.jd) - ayanamsa, planet(MERCURY, day.jd) - ayanamsa,
                planet(JUPITER, day.jd) - ayanamsa, planet(VENUS, day.jd) - ayanamsa, planet(SATURN, day.jd) - ayanamsa,
                rahu(day.jd) - ayanamsa, rahu(day.jd) + 180 - ayanamsa};
        List<List<String>> signs = new ArrayList<>();
        for (int s = 0; s < 12; s++) {
            signs.add(new ArrayList<>());
        }
        for (int g = 0; g < GRAHA.length; g++) {
            signs.get(sign(norm(sidereal[g]))).add(GRAHA[g]);
        }
        Object[] row = new Object[20];
        row[0] = key;
        for (int s = 0; s < 12; s++) {
            row[s + 1] = signs.get(s).isEmpty() ? "-" : String.join(" ", signs.get(s));
        }
        String[] centre = {"கோசாரம்", day.date.format(SHOWN), tamilDate, "-", "-", "-", "-"};
        System.arraycopy(centre, 0, row, 13, 7);
        return row;
    }

    static void insert(PreparedStatement statement, Object... values) throws Exception {
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
        statement.executeUpdate();
    }
}
