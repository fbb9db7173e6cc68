/*
 * Downloads a one-line file in the background and parses that line as an integer into
 * Global.displayAdsFormatFromURL4. A network failure or a non-numeric line is only logged, and the
 * field keeps its previous value.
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

public class ReadURLforAds extends AsyncTask {

    @Override
    protected void onPreExecute() {
    }
    @Override
    protected Object doInBackground(Object[] params) {
        try {
            URL url;
            String languageCode;
            languageCode = Locale.getDefault().toString().substring(0,2);
            Log.d("qwe","Locale:"+ languageCode);

            url = new URL("https://www.clockmessages.example//messages//adformat"+ 4 +".txt");

            // try-with-resources closes the stream whether parsing succeeds or fails.
            try (InputStream inputStream = url.openConnection().getInputStream()) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                String AdType = bufferedReader.readLine();
                // Throws NumberFormatException if the line is empty, missing or not a number.
                Global.displayAdsFormatFromURL4 = Integer.parseInt(AdType);
                Log.d("URL","displayAdsFormat Received from URL:"+ AdType);
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }
}
