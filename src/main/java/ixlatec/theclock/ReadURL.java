/*
 * Fetches a message file for the device's language on a background thread and stores its lines in
 * Global in a fixed order: emergency level, title, text, take-action text, address,
 * update-reminder flag and update code. Each numeric line that is missing or not a number becomes
 * 0. If an IOException occurs, the fields already read keep their new values. The task returns no
 * result.
 */
package ixlatec.theclock;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Locale;

/**
 * Reads website and set values to global variables to
 * use them for threads
 *
 * */

public class ReadURL extends AsyncTask {

    @Override
    protected void onPreExecute() {
    }
    @Override
    protected Object doInBackground(Object[] params) {

        String urlString;
        try {
            // Takes the first two characters of the locale string, for example "en" from "en_US".
            String langCode = Locale.getDefault().toString().substring(0,2);
            Log.d("qwe", "Locale:" + langCode);

            // build the per-language message file URL
            urlString = "https://www.clockmessages.example//messages//message-" + langCode +".txt";
            URL url = new URL(urlString);

            InputStream inputStream = url.openConnection().getInputStream();
            try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            // first line contains Emergency message level
            // if level is not a number in the first line of file, it becomes 0
            String levelLine = bufferedReader.readLine();
            // Reset first so a bad level reads as 0. At the end of the stream readLine returns
            // null, and Integer.parseInt(null) throws NumberFormatException, so a short file also
            // yields 0.
            Global.CurrentEmergencyMessageLevel = 0;

            try {
                Global.CurrentEmergencyMessageLevel =  Integer.parseInt(levelLine);
            }
            catch (NumberFormatException e) {
                Global.CurrentEmergencyMessageLevel = 0;
            }

            Log.d("qwe", "Current Emergency message level:" + Global.CurrentEmergencyMessageLevel);

            // These fields become null if the file ends before reaching them.
            Global.EmergencyUrlTitle = bufferedReader.readLine();
            Global.EmergencyUrlString = bufferedReader.readLine();
            Global.EmergencyUrlTakeActionText = bufferedReader.readLine();
            Global.EmergencyUrl = bufferedReader.readLine();

            String updateReminderLine = bufferedReader.readLine();
            Global.EmergencyIsUpdateReminder = 0;

            try {
                Global.EmergencyIsUpdateReminder =  Integer.parseInt(updateReminderLine);
            }
            catch (NumberFormatException e) {
                Global.EmergencyIsUpdateReminder = 0;
            }

            // The update code follows the same rule as the other numbers: missing or non-numeric
            // gives 0.
            Global.EmergencyUpdateCode = 0;

            try {
                Global.EmergencyUpdateCode =  Integer.parseInt(bufferedReader.readLine());

            }
            catch (NumberFormatException e) {
                Global.EmergencyUpdateCode = 0;
            }

            } finally {
                // Closes the stream even when reading throws. The IOException is then caught by
                // the outer handler.
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
