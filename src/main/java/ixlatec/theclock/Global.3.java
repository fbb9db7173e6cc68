package ixlatec.theclock;
import android.content.Context;

/**
 * Static lookups that turn a numeric index into display text for premium tones and world-clock
 * entries. Every method indexes by position, so inserting or reordering entries changes what
 * existing indices show.
 */
public class Global {


    /**
     * Returns the localized title of premium ringtone id. Valid ids are 0 to 13; any other value,
     * including negative, throws ArrayIndexOutOfBoundsException because there is no bounds check.
     * All fourteen strings are resolved on every call, in the context's current locale.
     */
    public static String getPremiumRingtonesTitle(Context context, int id) {
        // Position in this array is the ringtone id, so a new title must be appended at the end to
        // keep older ids pointing at the same tone.
        String[] titles = {context.getString(R.string.vintage_clock),
                context.getString(R.string.digital_watch),
                context.getString(R.string.beep_beep),
                context.getString(R.string.beep_beep_fast),
                context.getString(R.string.flip_clock),
                context.getString(R.string.cuckoo),
                context.getString(R.string.soft_alarm),
                context.getString(R.string.wake_up_call1),
                context.getString(R.string.wake_up_call2),
                context.getString(R.string.wake_up_call3),
                context.getString(R.string.rooster),
                context.getString(R.string.trumpet_reveille),
                context.getString(R.string.energy_of_jazz),
                context.getString(R.string.morning_piano)
        };
        String[] urls = {"https://www.tones-host.example/ringtones/vintage_clock.mp3",
                "https://www.tones-host.example/ringtones/digital_clock.wav",
                "https://www.tones-host.example/ringtones/beep_beep.mp3",
                "https://www.tones-host.example/ringtones/beep_beep_fast.mp3",
                "https://www.tones-host.example/ringtones/flip_clock.wav",
                "https://www.tones-host.example/ringtones/cuckoo.wav",
                "https://www.tones-host.example/ringtones/alarm.mp3",
                "https://www.tones-host.example/ringtones/ringtone0.mp3",
                "https://www.tones-host.example/ringtones/ringtone1.mp3",
                "https://www.tones-host.example/ringtones/ringtone2.mp3",
                "https://www.tones-host.example/ringtones/rooster.mp3",
                "https://www.tones-host.example/ringtones/trumpet_reveille.mp3",
                "https://www.tones-host.example/ringtones/jazz.mp3",
                "https://www.tones-host.example/ringtones/morning_piano.mp3"
        };
        // No fallback here: an id outside 0..13 throws instead of returning a default title.
        return titles[id];
    }

    /**
     * Returns the title of premium loud tone id. Valid ids are 0 to 6; anything else throws
     * ArrayIndexOutOfBoundsException. These titles are hard-coded English literals, not string
     * resources, so unlike the ringtone titles they are not localized and need no Context.
     */
    public static String getPremiumLoudTonesTitle(int id) {
        // Position is the loud-tone id; append new titles rather than inserting, or existing ids
        // shift.
        String[] titles = {
                "Siren alarm",
                "Red alert",
                "Intruder alarm",
                "Evacuate",
                "Shout wake up",
                "Wake up yell",
                "Crazy wake up"
        };
        String[] urls = {
                "https://www.tones-host.example/loudtones/crazy0.mp3",
                "https://www.tones-host.example/loudtones/crazy1.mp3",
                "https://www.tones-host.example/loudtones/crazy2.mp3",
                "https://www.tones-host.example/loudtones/crazy3.wav",
                "https://www.tones-host.example/loudtones/crazy4.mp3",
                "https://www.tones-host.example/loudtones/crazy5.mp3",
                "https://www.tones-host.example/loudtones/crazy6.mp3"
        };
        // No fallback here: an id outside 0..6 throws instead of returning a default title.
        return titles[id];
    }


    /**
     * Returns the localized country for a world-clock index. This switch must stay index-for-index
     * in step with getTimeZoneCity: the same number has to name the city and its country, or a
     * city gets paired with the wrong country.
     */
    public static String getTimeZoneCountry(Context context, int timeZoneIndex) {
        // Indices are not grouped by region: 88 (Canary Islands) sits between the Australian and
        // the American entries. Read the number itself, not the neighbouring cases.
        switch (timeZoneIndex) {
            case 0:  return context.getString(R.string.uk);
            case 1: return context.getString(R.string.ireland);
            case 2: return context.getString(R.string.portugal);
            case 3: return context.getString(R.string.iceland);
            case 4: return context.getString(R.string.morocco);
            case 5: return context.getString(R.string.germany);
            case 6: return context.getString(R.string.france);
            case 7: return context.getString(R.string.italy);
            case 8: return context.getString(R.string.holland);
            case 9: return context.getString(R.string.belgium);
            case 10: return context.getString(R.string.spain);
            case 11: return context.getString(R.string.poland);
            case 12: return context.getString(R.string.austria);
            case 13: return context.getString(R.string.switzerland);
            case 14: return context.getString(R.string.norway);
            case 15: return context.getString(R.string.sweden);
            case 16: return context.getString(R.string.denmark);
            case 17: return context.getString(R.string.czech);
            case 18: return context.getString(R.string.hungary);
            case 19: return context.getString(R.string.serbia);
            case 20: return context.getString(R.string.nigeria);
            case 21: return context.getString(R.string.drc);
            case 22: return context.getString(R.string.greece);
            case 23: return context.getString(R.string.romania);
            case 24: return context.getString(R.string.croatia);
            case 25: return context.getString(R.string.finland);
            case 26: return context.getString(R.string.estonia);
            case 27: return context.getString(R.string.lithuania);
            case 28: return context.getString(R.string.latvia);
            case 29: return context.getString(R.string.israel);
            case 30: return context.getString(R.string.ukraine);
            case 31: return context.getString(R.string.egypt);
            case 32: return context.getString(R.string.south_africa);
            case 33: return context.getString(R.string.syria);
            case 34: return context.getString(R.string.jordan);
            case 35: return context.getString(R.string.turkey);
            // Several indices share one country because the country has more than one city entry.
            // Russia is 36, 46, 52, 61, 64, 78 and 82; India is 53 to 57; Australia is 75, 79 and
            // 83 to 87. Changing one of these resources changes every index that uses it.
            case 36: return context.getString(R.string.russia);
            case 37: return context.getString(R.string.iraq);
            case 38: return context.getString(R.string.saudi_arabia);
            case 39: return context.getString(R.string.belarus);
            case 40: return context.getString(R.string.ethiopia);
            case 41: return context.getString(R.string.kenya);
            case 42: return context.getString(R.string.iran);
            case 43: return context.getString(R.string.georgia);
            case 44: return context.getString(R.string.azerbaijan);
            case 45: return context.getString(R.string.uae);
            case 46: return context.getString(R.string.russia);
            case 47: return context.getString(R.string.afghanistan);
            case 48: return context.getString(R.string.pakistan);
            case 49: return context.getString(R.string.pakistan);
            case 50: return context.getString(R.string.uzbekistan);
            case 51: return context.getString(R.string.turkmenistan);
            case 52: return context.getString(R.string.russia);
            case 53: return context.getString(R.string.india);
            case 54: return context.getString(R.string.india);
            case 55: return context.getString(R.string.india);
            case 56: return context.getString(R.string.india);
            case 57: return context.getString(R.string.india);
            case 58: return context.getString(R.string.kazakhstan);
            case 59: return context.getString(R.string.kyrgyzstan);
            case 60: return context.getString(R.string.bangladesh);
            case 61: return context.getString(R.string.russia);
            case 62: return context.getString(R.string.indonesia);
            case 63: return context.getString(R.string.tailand);
            case 64: return context.getString(R.string.russia);
            case 65: return context.getString(R.string.vietnam);
            case 66: return context.getString(R.string.china);
            case 67: return context.getString(R.string.china);
            case 68: return context.getString(R.string.taiwan);
            case 69: return context.getString(R.string.china);
            // Hong Kong (70) and Singapore (71) use the same resource key here as in
            // getTimeZoneCity, so the country and city lines show identical text for those
            // entries.
            case 70: return context.getString(R.string.hongkong);
            case 71: return context.getString(R.string.singapore);
            case 72: return context.getString(R.string.malaysia);
            case 73: return context.getString(R.string.china);
            case 74: return context.getString(R.string.china);
            case 75: return context.getString(R.string.australia);
            case 76: return context.getString(R.string.phillipines);
            case 77: return context.getString(R.string.indonesia);
            case 78: return context.getString(R.string.russia);
            case 79: return context.getString(R.string.australia);
            case 80: return context.getString(R.string.japan);
            case 81: return context.getString(R.string.southkorea);
            case 82: return context.getString(R.string.russia);
            case 83: return context.getString(R.string.australia);
            case 84: return context.getString(R.string.australia);
            case 85: return context.getString(R.string.australia);
            case 86: return context.getString(R.string.australia);
            case 87: return context.getString(R.string.australia);
            case 88: return context.getString(R.string.canary_islands);
            case 89: return context.getString(R.string.argentina);
            case 90: return context.getString(R.string.uruguay);
            case 91: return context.getString(R.string.brazil);
            case 92: return context.getString(R.string.canada);
            case 93: return context.getString(R.string.venezuela);
            case 94: return context.getString(R.string.chile);
            case 95: return context.getString(R.string.bolivia);
            case 96: return context.getString(R.string.brazil);
            case 97: return context.getString(R.string.canada);
            case 98: return context.getString(R.string.dominic);
            case 99: return context.getString(R.string.usa);
            case 100: return context.getString(R.string.peru);
            case 101: return context.getString(R.string.canada);
            case 102: return context.getString(R.string.cuba);
            case 103: return context.getString(R.string.jamaica);
            case 104: return context.getString(R.string.usa);
            case 105: return context.getString(R.string.canada);
            // Guatemala (106) also uses the same resource in both methods, so country and city
            // match.
            case 106: return context.getString(R.string.guatemala);
            case 107: return context.getString(R.string.mexico);
            case 108: return context.getString(R.string.costarica);
            case 109: return context.getString(R.string.usa);
            case 110: return context.getString(R.string.canada);
            case 111: return context.getString(R.string.mexico);
            case 112: return context.getString(R.string.usa);
            case 113: return context.getString(R.string.canada);
            case 114: return context.getString(R.string.mexico);
            case 115: return context.getString(R.string.usa);
            case 116: return context.getString(R.string.tahiti);
            case 117: return context.getString(R.string.usa);
            case 118: return context.getString(R.string.usa);
            case 119: return context.getString(R.string.new_zealand);
            case 120: return context.getString(R.string.new_zealand);
            // These cases fall through to one return. They line up with the "UTC ±n" labels that
            // getTimeZoneCity gives 121 to 147, which have no country to show.
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
                return "";
            // This default is different from getTimeZoneCity's, which falls back to London. An
            // out-of-range index therefore shows London's name with "Country" beneath it.
            default:
                return "Country";
        }
    }

    /**
     * Returns the localized city label for a world-clock index. It uses the same numbering as
     * getTimeZoneCountry. Indices 0 to 120 are named cities. Indices 121 to 147 are fixed-offset
     * labels built from literals, not resources, so they read the same in every locale.
     */
    public static String getTimeZoneCity(Context context, int timeZoneIndex){
        switch (timeZoneIndex) {
            case 0: return context.getString(R.string.london);
            case 1: return context.getString(R.string.dublin);
            case 2: return context.getString(R.string.lisbon);
            // The resource key is spelled as declared ("rejkjavic"); renaming it here alone would
            // not compile.
            case 3: return context.getString(R.string.rejkjavic);
            case 4: return context.getString(R.string.casablanca);
            case 5: return context.getString(R.string.berlin);
            case 6: return context.getString(R.string.paris);
            case 7: return context.getString(R.string.rome);
            case 8: return context.getString(R.string.amsterdam);
            case 9: return context.getString(R.string.brussels);
            case 10: return context.getString(R.string.madrid);
            case 11: return context.getString(R.string.warsaw);
            case 12: return context.getString(R.string.vienna);
            case 13: return context.getString(R.string.zurich);
            case 14: return context.getString(R.string.oslo);
            case 15: return context.getString(R.string.stockholm);
            case 16: return context.getString(R.string.copenhagen);
            case 17: return context.getString(R.string.prague);
            case 18: return context.getString(R.string.budapest);
            case 19: return context.getString(R.string.belgrade);
            case 20: return context.getString(R.string.lagos);
            case 21: return context.getString(R.string.kinshasa);
            case 22: return context.getString(R.string.athens);
            case 23: return context.getString(R.string.bucharest);
            case 24: return context.getString(R.string.dubrovnik);
            case 25: return context.getString(R.string.helsinki);
            case 26: return context.getString(R.string.tallinn);
            case 27: return context.getString(R.string.vilnius);
            case 28: return context.getString(R.string.riga);
            case 29: return context.getString(R.string.jerusalem);
            case 30: return context.getString(R.string.kiev);
            case 31: return context.getString(R.string.cairo);
            case 32: return context.getString(R.string.johannesburg);
            case 33: return context.getString(R.string.damascus);
            case 34: return context.getString(R.string.amman);
            case 35: return context.getString(R.string.istanbul);
            case 36: return context.getString(R.string.moscow);
            case 37: return context.getString(R.string.baghdad);
            case 38: return context.getString(R.string.riyadh);
            case 39: return context.getString(R.string.minsk);
            case 40: return context.getString(R.string.addis_ababa);
            case 41: return context.getString(R.string.nairobi);
            case 42: return context.getString(R.string.tehran);
            case 43: return context.getString(R.string.tbilisi);
            // This key starts with a capital letter, unlike its neighbours; the reference must
            // match the declared resource name exactly.
            case 44: return context.getString(R.string.Baku);
            case 45: return context.getString(R.string.dubai);
            case 46: return context.getString(R.string.samara);
            case 47: return context.getString(R.string.kabul);
            case 48: return context.getString(R.string.lahore);
            case 49: return context.getString(R.string.karachi);
            case 50: return context.getString(R.string.tashkent);
            case 51: return context.getString(R.string.ashgabat);
            case 52: return context.getString(R.string.yekaterinburg);
            case 53: return context.getString(R.string.mumbai);
            case 54: return context.getString(R.string.delhi);
            case 55: return context.getString(R.string.kolkata);
            case 56: return context.getString(R.string.chennai);
            case 57: return context.getString(R.string.hyderabad);
            case 58: return context.getString(R.string.almaty);
            case 59: return context.getString(R.string.bishkek);
            case 60: return context.getString(R.string.dhaka);
            case 61: return context.getString(R.string.omsk);
            case 62: return context.getString(R.string.jakarta);
            case 63: return context.getString(R.string.bangkok);
            case 64: return context.getString(R.string.krasnoyarsk);
            case 65: return context.getString(R.string.hochiminh);
            case 66: return context.getString(R.string.shangai);
            case 67: return context.getString(R.string.beijing);
            case 68: return context.getString(R.string.taipei);
            case 69: return context.getString(R.string.chongqing);
            case 70: return context.getString(R.string.hongkong);
            case 71: return context.getString(R.string.singapore);
            case 72: return context.getString(R.string.kualalumpur);
            case 73: return context.getString(R.string.chengdu);
            case 74: return context.getString(R.string.tianjin);
            case 75: return context.getString(R.string.perth);
            case 76: return context.getString(R.string.manila);
            case 77: return context.getString(R.string.denpasar);
            case 78: return context.getString(R.string.irkutsk);
            case 79: return context.getString(R.string.eucla);
            case 80: return context.getString(R.string.tokyo);
            case 81: return context.getString(R.string.seoul);
            case 82: return context.getString(R.string.chita);
            case 83: return context.getString(R.string.darwin);
            case 84: return context.getString(R.string.brisbane);
            case 85: return context.getString(R.string.adelaide);
            case 86: return context.getString(R.string.sydney);
            case 87: return context.getString(R.string.melbourne);
            case 88: return context.getString(R.string.laspalmas);
            case 89: return context.getString(R.string.buenosaires);
            case 90: return context.getString(R.string.montevideo);
            case 91: return context.getString(R.string.saopaolo);
            case 92: return context.getString(R.string.stjohns);
            case 93: return context.getString(R.string.caracas);
            case 94: return context.getString(R.string.santiago);
            case 95: return context.getString(R.string.lapaz);
            case 96: return context.getString(R.string.manaus);
            case 97: return context.getString(R.string.halifax);
            case 98: return context.getString(R.string.santadomingo);
            case 99: return context.getString(R.string.newyork);
            case 100: return context.getString(R.string.lima);
            case 101: return context.getString(R.string.toronto);
            case 102: return context.getString(R.string.havana);
            case 103: return context.getString(R.string.kingston);
            case 104: return context.getString(R.string.chicago);
            case 105: return context.getString(R.string.winnipeg);
            case 106: return context.getString(R.string.guatemala);
            case 107: return context.getString(R.string.mexicocity);
            case 108: return context.getString(R.string.sanjose);
            case 109: return context.getString(R.string.phoenix);
            case 110: return context.getString(R.string.edmonton);
            case 111: return context.getString(R.string.hermosillo);
            case 112: return context.getString(R.string.losangeles);
            case 113: return context.getString(R.string.vancouver);
            case 114: return context.getString(R.string.tijuana);
            case 115: return context.getString(R.string.anchorage);
            case 116: return context.getString(R.string.papeete);
            case 117: return context.getString(R.string.honolulu);
            case 118: return context.getString(R.string.guam);
            case 119: return context.getString(R.string.auckland);
            case 120: return context.getString(R.string.chatham);
            // From 121 to 135 the offset is index minus 121, counting up from +0 to +14. For
            // example, 128 gives "UTC +7" and 135 gives "UTC +14".
            case 121: return "UTC +0";
            case 122: return "UTC +1";
            case 123: return "UTC +2";
            case 124: return "UTC +3";
            case 125: return "UTC +4";
            case 126: return "UTC +5";
            case 127: return "UTC +6";
            case 128: return "UTC +7";
            case 129: return "UTC +8";
            case 130: return "UTC +9";
            case 131: return "UTC +10";
            case 132: return "UTC +11";
            case 133: return "UTC +12";
            case 134: return "UTC +13";
            case 135: return "UTC +14";
            // From 136 to 147 the offset is minus (index minus 135), counting down from -1 to -12.
            // For example, 140 gives "UTC -5" and 147 gives "UTC -12". There is no "UTC -0"; zero
            // exists only as +0 at 121.
            case 136: return "UTC -1";
            case 137: return "UTC -2";
            case 138: return "UTC -3";
            case 139: return "UTC -4";
            case 140: return "UTC -5";
            case 141: return "UTC -6";
            case 142: return "UTC -7";
            case 143: return "UTC -8";
            case 144: return "UTC -9";
            case 145: return "UTC -10";
            case 146: return "UTC -11";
            case 147: return "UTC -12";
            // Any index outside 0..147 (negative, or 148 and up) shows the same text as index 0.
            default:  return context.getString(R.string.london);
        }
    }
}
