package ixlatec.theclock;

/*
    The global methods, variables and constants of the program.
 */
public class Global {


    // Maps a country index to its position in the alphabetical list.
    public static int convertCountryToAlphabetical(int CountryCode)
    {

        // Country indexes run from 0 to 147. Each case returns a position, so any list indexed by
        // the result must have room for at least 148 entries.
        switch(CountryCode)
        {
            case 0:
                return 47;

            case 1:
                return 89;

            case 2:
                return 75;

            case 3:
                return 79;

            case 4:
                return 83;

            case 5:
                return 84;

            case 6:
                return 85;

            case 7:
                return 86;

            case 8:
                return 87;

            case 9:
                return 12;

            case 10:
                return 44;

            case 11:
                return 60;

            case 12:
                return 39;

            case 13:
                return 9;

            case 14:
                return 95;

            case 15:
                return 91;

            case 16:
                return 96;

            case 17:
                return 92;

            case 18:
                return 97;

            case 19:
                return 101;

            case 20:
                return 105;

            case 21:
                return 110;

            case 22:
                return 113;

            case 23:
                return 88;

            case 24:
                return 94;

            case 25:
                return 66;

            case 26:
                return 67;

            case 27:
                return 69;

            case 28:
                return 70;

            case 29:
                return 73;

            case 30:
                return 74;

            case 31:
                return 108;

            case 32:
                return 24;

            case 33:
                return 102;

            case 34:
                return 17;

            case 35:
                return 16;

            case 36:
                return 98;

            case 37:
                return 21;

            case 38:
                return 31;

            case 39:
                return 26;

            case 40:
                return 40;

            case 41:
                return 25;

            case 42:
                return 6;

            case 43:
                return 43;

            case 44:
                return 5;

            case 45:
                return 22;

            case 46:
                return 106;

            case 47:
                return 8;

            case 48:
                return 18;

            case 49:
                return 3;

            case 50:
                return 53;

            case 51:
                return 54;

            case 52:
                return 55;

            case 53:
                return 56;

            case 54:
                return 57;

            case 55:
                return 62;

            case 56:
                return 77;

            case 57:
                return 42;

            case 58:
                return 37;

            case 59:
                return 1;

            case 60:
                return 29;

            case 61:
                return 7;

            case 62:
                return 103;

            case 63:
                return 80;

            case 64:
                return 34;

            case 65:
                return 58;

            case 66:
                return 41;

            case 67:
                return 59;

            case 68:
                return 28;

            case 69:
                return 27;

            case 70:
                return 72;

            case 71:
                return 107;

            case 72:
                return 111;

            case 73:
                return 114;

            case 74:
                return 4;

            case 75:
                return 119;

            case 76:
                return 120;

            case 77:
                return 20;

            case 78:
                return 14;

            case 79:
                return 48;

            case 80:
                return 49;

            case 81:
                return 100;

            case 82:
                return 76;


            case 83:
                return 11;

            case 84:
                return 2;

            case 85:
                return 23;

            case 86:
                return 36;

            case 87:
                return 46;

            case 88:
                return 52;

            case 89:
                return 61;

            case 90:
                return 64;

            case 91:
                return 78;

            case 92:
                return 82;

            case 93:
                return 38;

            case 94:
                return 19;

            case 95:
                return 71;

            case 96:
                return 32;

            case 97:
                return 81;

            case 98:
                return 10;

            case 99:
                return 15;

            case 100:
                return 13;

            case 101:
                return 33;

            case 102:
                return 116;

            case 103:
                return 63;

            case 104:
                return 68;

            case 105:
                return 35;

            case 106:
                return 51;

            case 107:
                return 45;

            case 108:
                return 0;

            case 109:
                return 30;

            case 110:
                return 90;

            case 111:
                return 99;

            case 112:
                return 104;

            case 113:
                return 109;

            case 114:
                return 112;

            case 115:
                return 115;

            case 116:
                return 117;

            case 117:
                return 118;

            case 118:
                return 50;

            case 119:
                return 93;

            case 120:
                return 65;

            // From 121 up to 147 the index already equals its alphabetical position, so these
            // cases return their input unchanged. A country added after 147 needs its own case
            // here, or it falls to the final return.
            case 121:
                return 121;

            case 122:
                return 122;

           case 123:
                return 123;

            case 124:
                return 124;

            case 125:
                return 125;

            case 126:
                return 126;

            case 127:
                return 127;

            case 128:
                return 128;

            case 129:
                return 129;

            case 130:
                return 130;

            case 131:
                return 131;

            case 132:
                return 132;

            case 133:
                return 133;

            case 134:
                return 134;

            case 135:
                return 135;

            case 136:
                return 136;

            case 137:
                return 137;

            case 138:
                return 138;

            case 139:
                return 139;

            case 140:
                return 140;

            case 141:
                return 141;

            case  142:
                return 142;

            case  143:
                return 143;

            case  144:
                return 144;

            case  145:
                return 145;

            case  146:
                return 146;

            case  147:
                return 147;

        }

        // Negative codes and codes above 147 end here. Index 108 also maps to 0, so a caller
        // cannot tell an unknown code from index 108 by the result alone.
        return 0;


    }

    // Maps a clock face to the box shown with it.
    public static int mapBoxWithClockFace(int ID)
    {

        // Face 2 has no case of its own, so it takes the default box 1.
        switch(ID)
        {

            case 0:
                return 27;
            // Face 1 maps to box 0, so 0 here is a real box and cannot be read as "not found".
            case 1:
                return 0;

            case 3:
                return 2;

            case 4:
                return 4;

            case 5:
                return 5;

            case 6:
                return 7;

            case 7:
                return 13;

            case 8:
                return 14;

            case 9:
                return 15;

            case 10:
                return 16;

            case 11:
                return 17;

            case 12:
                return 18;

            case 13:
                return 19;

            case 14:
                return 20;

            case 15:
                return 21;

            case 16:
                return 24;

            case 17:
                return 25;

            case 18:
                return 26;

            // Face 2, negative IDs and any ID above 18 all get box 1. A new face above 18 needs
            // its own case, or it shows box 1.
            default:
                return 1;

        }

    }

    // Maps a night theme and an item within it to its box.
    public static int mapBoxWithNightTheme(int NightTheme, int ID)
    {


        // Each theme has its own ID range: theme 0 uses 0 to 13, theme 1 only 1, theme 2 uses 1 to
        // 12, and theme 3 uses 0 to 18. Any other theme or ID returns 0.
        switch(NightTheme)
        {


            case 0:

                switch(ID)
                {

                    case 0:
                        return 3;
                    case 1:
                        return 6;
                    case 2:
                        return 11;
                    case 3:
                        return 21;
                    case 4:
                        return 12;
                    case 5:
                        return 14;
                    case 6:
                        return 15;
                    case 7:
                        return 23;
                    case 8:
                        return 16;
                    case 9:
                        return 17;
                    case 10:
                        return 28;
                    case 11:
                        return 18;
                    case 12:
                        return 19;
                    case 13:
                        return 26;
                }

                // This break stops an unmatched ID from running into the later themes' tables.
                // Without it, theme 0 with ID 14 would reach theme 3's table and return 16.
                break;


            case 1:

                // ID 1 is the only entry for theme 1. It returns box 1, and every other ID in this
                // theme ends at the final return of 0.
                if(ID == 1) return 1;

                break;


            case 2:

                switch(ID)
                {

                    // In theme 2 the box is always the ID plus 19. For example, ID 5 gives 24 and
                    // ID 12 gives 31. ID 0 is not listed and yields 0.
                    case 1:
                        return 20;
                    case 2:
                        return 21;
                    case 3:
                        return 22;
                    case 4:
                        return 23;
                    case 5:
                        return 24;
                    case 6:
                        return 25;
                    case 7:
                        return 26;
                    case 8:
                        return 27;
                    case 9:
                        return 28;
                    case 10:
                        return 29;
                    case 11:
                        return 30;
                    case 12:
                        return 31;


                }

                // Without this break, an unmatched theme 2 ID would fall into theme 3's table, and
                // ID 0 would return 2.
                break;


            case 3:


                switch(ID)
                {

                    // In theme 3 IDs 0 to 17 give the ID plus 2; for example, ID 7 gives 9. ID 18
                    // is the exception and wraps to box 1.
                    case 0:
                        return 2;
                    case 1:
                        return 3;
                    case 2:
                        return 4;
                    case 3:
                        return 5;
                    case 4:
                        return 6;
                    case 5:
                        return 7;
                    case 6:
                        return 8;
                    case 7:
                        return 9;
                    case 8:
                        return 10;
                    case 9:
                        return 11;
                    case 10:
                        return 12;
                    case 11:
                        return 13;
                    case 12:
                        return 14;
                    case 13:
                        return 15;
                    case 14:
                        return 16;
                    case 15:
                        return 17;
                    case 16:
                        return 18;
                    case 17:
                        return 19;
                    case 18:
                        return 1;

                }

                break;

        }

        // Shared result for unknown themes and for IDs a theme does not list.
        return 0;


    }

    // Maps a theme and an item within it to its box.
    public static int mapBoxWithTheme(int ThemeID, int ID)
    {


        // The valid IDs differ per theme: theme 0 uses 0 to 26, theme 1 uses 1 to 16, theme 2 uses
        // 0 to 39, and theme 3 uses 0 to 15. Anything else returns 0.
        switch(ThemeID)
        {

            // Several IDs can share one box, so a box cannot be mapped back to a single theme and
            // ID. Box 62, for example, is returned for theme 0 ID 0, theme 1 ID 15 and theme 2 ID
            // 9.
            case 0:

                switch(ID)
                {

                    case 0:
                        return 62;

                    case 1:
                        return 19;

                    case 2:
                        return 17;

                    case 3:
                        return 16;

                    case 4:
                        return 20;

                    case 5:
                        return 21;

                    case 6:
                        return 22;

                    case 7:
                        return 23;

                    case 8:
                        return 24;

                    case 9:
                        return 25;

                    case 10:
                        return 28;

                    case 11:
                        return 29;

                    case 12:
                        return 30;

                    case 13:
                        return 31;

                    case 14:
                        return 32;

                    case 15:
                        return 39;

                    case 16:
                        return 42;

                    case 17:
                        return 43;

                    case 18:
                        return 49;

                    case 19:
                        return 50;

                    case 20:
                        return 51;

                    case 21:
                        return 52;

                    case 22:
                        return 53;

                    case 23:
                        return 55;

                    case 24:
                        return 56;

                    case 25:
                        return 64;

                    case 26:
                        return 65;

                }

                // Without this break, an unmatched theme 0 ID would run into theme 1's table and
                // later ones. For example, ID 27 would reach theme 2's table and return 28.
                break;

            case 1:

                switch(ID)
                {

                    // Theme 1 has no ID 0, so that ID reaches the final return of 0.
                    case 1:
                        return 1;

                    case 2:
                        return 6;

                    case 3:
                        return 5;

                    case 4:
                        return 10;

                    case 5:
                        return 11;

                    case 6:
                        return 9;

                    case 7:
                        return 7;

                    case 8:
                        return 3;

                    case 9:
                        return 4;

                    case 10:
                        return 14;

                    case 11:
                        return 13;

                    case 12:
                        return 2;

                    case 13:
                        return 12;

                    case 14:
                        return 8;

                    case 15:
                        return 62;

                    case 16:
                        return 63;

                }

                break;

            case 2:

                switch(ID)
                {

                    case 0:
                        return 21;

                    case 1:
                        return 22;

                    case 2:
                        return 17;

                    case 3:
                        return 23;

                    case 4:
                        return 25;

                    case 5:
                        return 16;

                    case 6:
                        return 50;

                    case 7:
                        return 51;

                    case 8:
                        return 52;

                    case 9:
                        return 62;

                    case 10:
                        return 53;

                    case 11:
                        return 46;

                    case 12:
                        return 47;

                    case 13:
                        return 48;

                    case 14:
                        return 54;

                    case 15:
                        return 49;

                    case 16:
                        return 57;

                    case 17:
                        return 55;

                    // Box 58 is also returned for ID 26 in this theme, so two IDs share it.
                    case 18:
                        return 58;

                    case 19:
                        return 29;

                    case 20:
                        return 56;

                    case 21:
                        return 45;

                    case 22:
                        return 38;

                    case 23:
                        return 33;

                    case 24:
                        return 32;

                    case 25:
                        return 24;

                    case 26:
                        return 58;

                    case 27:
                        return 28;

                    case 28:
                        return 35;

                    case 29:
                        return 42;

                    case 30:
                        return 43;

                    case 31:
                        return 44;

                    case 32:
                        return 41;

                    case 33:
                        return 26;

                    case 34:
                        return 27;

                    case 35:
                        return 15;

                    case 36:
                        return 34;

                    case 37:
                        return 36;

                    case 38:
                        return 64;

                    case 39:
                        return 65;

                }

                break;


            case 3:

                switch(ID)
                {

                    case 0:
                        return 60;
                    case 1:
                        return 18;
                    case 2:
                        return 19;
                    case 3:
                        return 20;
                    case 4:
                        return 30;
                    case 5:
                        return 31;
                    case 6:
                        return 39;
                    case 7:
                        return 40;
                    case 8:
                        return 59;
                    case 9:
                        return 61;
                    case 10:
                        return 10;
                    case 11:
                        return 11;
                    case 12:
                        return 12;
                    case 13:
                        return 13;
                    case 14:
                        return 14;
                    case 15:
                        return 63;

                }

                break;

        }

        // Unknown themes and IDs outside a theme's range both end here with 0.
        return 0;

    }

    // Maps a clock face to the set of hands drawn on it.
    public static int mapHandsWithClockFace(int ID)
    {


        // Cases are not in numeric order, and several faces share one result. Faces 4, 13, 18 and
        // 20 give 2, faces 14 and 15 give 6, and faces 7 and 21 give 11.
        switch(ID)
        {

            case 25:
                return 9;



            case 4:

                return 2;
            case 13:
                return 2;
            case 18:
                return 2;
            case 20:
                return 2;
            case 2:
                return 7;
            case 1:
                return 5;
            case 5:
                return 3;
            case 7:
                return 11;
            case 14:
                return 6;
            case 15:
                return 6;



            case 21:
                return 11;


        }

        // Every face without a case, including negative IDs, gets hand set 10.
        return 10;


    }




    /**
     * Converts a 24-hour value to the 12-hour clock. For example, 0 gives 12, 12 stays 12 and 15
     * gives 3. Unlike the other methods here, this is an instance method, so a Global object is
     * needed to call it.
     */
    public int hourToAmPm(int hour) {


        // Midnight has to be caught first, because the next line would otherwise return 0 for it.
        if(hour==0) return(12);
        // Hours 1 to 12, and any negative hour, are returned unchanged. Hours from 13 up lose 12,
        // so 24 gives 12 and 25 gives 13.
        if(hour==0 || hour < 13) return(hour); else return(hour-12);

    }


}
