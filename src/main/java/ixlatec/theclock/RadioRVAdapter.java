/*
 * Binds the user's list of online radio stations to rows and handles every row action: selecting a
 * station, previewing its stream, editing it in a dialog and deleting it from a long-press menu.
 * The adapter's data list mirrors the shared arrays Global.radioTitles and Global.radioURLs and
 * the count Global.radioCount, index for index, and edits and deletes update both before saving
 * through SaveToLocals.SaveRadioInfo. Which row is checked and which shows a pause icon come from
 * Global.selectedRadio, Global.playingRadio and Global.isRadioClicked. Each handler changes those
 * globals and then calls notifyDataSetChanged so that onBindViewHolder redraws every row from
 * them. The static MediaPlayer mpR holds the single preview stream.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for the online radio selection list
 *
 * */

public class RadioRVAdapter extends RecyclerView.Adapter<RadioRVAdapter.MyRadioViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Row items in display order. Position i must describe the same station as
     * Global.radioTitles[i] and Global.radioURLs[i], because the handlers read the arrays with the
     * adapter position.
     */
    List<RadioRVIngredients> data = Collections.emptyList();
    /**
     * Shared by all adapter instances. It stays null until the first preview and goes back to null
     * after a stream error or a failed setup.
     */
    public static MediaPlayer mpR;
    /**
     * Used for resources, colors, toasts and saving the station list.
     */
    private Context context;

    /**
     * Keeps the caller's list reference, so edits and deletes made here change that same list.
     */
    public RadioRVAdapter(Context context, List<RadioRVIngredients> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public MyRadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.radio_selection_row, parent, false);
        MyRadioViewHolder holder = new MyRadioViewHolder(v);
        return holder;
    }

    /**
     * Redraws all row state from Global on every bind. That is why the click handlers only need to
     * change Global and request a refresh.
     */
    @Override
    public void onBindViewHolder(@NonNull MyRadioViewHolder holder, final int position) {
        final RadioRVIngredients current = data.get(position);
        holder.radioTitle.setText(current.radioTitle);

        // The pause icon shows only on the playing row while a stream is active. For example, with
        // playingRadio 2 and isRadioClicked true, row 2 gets pause and every other row gets play.
        if (Global.playingRadio == position && Global.isRadioClicked) {
            Drawable newIcon = context.getResources().getDrawable( R.drawable.pause_icon_white);
            holder.radioIcon.setImageDrawable(newIcon);
        } else {
            Drawable newIcon = context.getResources().getDrawable( R.drawable.play_icon_white);
            holder.radioIcon.setImageDrawable(newIcon);
        }

        holder.radioURL.setText(current.radioURL);

        // The check state comes from Global.selectedRadio, not from the item's
        // radioRVButtonSelected flag. The else branch is needed because recycled holders would
        // otherwise keep a stale check.
        if (Global.selectedRadio == position){
            holder.radioSelectedButton.setChecked(true);
        } else {
            holder.radioSelectedButton.setChecked(false);
        }

        // Global.selectedTheme indexes Global.isThemeDark. Both branches set all three colors so
        // that a recycled row never keeps the other theme's colors.
        if (Global.isThemeDark[Global.selectedTheme]){
            holder.radioTitle.setTextColor(context.getResources().getColor(R.color.acikgri));
            holder.radioURL.setTextColor(context.getResources().getColor(R.color.kremRengi));
            holder.radioIcon.setColorFilter(ContextCompat.getColor(context, R.color.kremRengi), PorterDuff.Mode.SRC_IN);
        }
        else {
            holder.radioTitle.setTextColor(context.getResources().getColor(R.color.textFullBlack));
            holder.radioURL.setTextColor(context.getResources().getColor(R.color.StandardTextColor));
            holder.radioIcon.setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * The count comes from the data list, not from Global.radioCount.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Removes the station from the list, the arrays and the saved data in one step.
     */
    public void delete(int position) {
        if (position < 0) position = 0;         //Make sure remove position not negative
        data.remove(position);
        // ReOrderList must run before the decrement, because its loop bound uses the count that
        // still includes the removed station.
        ReOrderList(position);
        Global.radioCount--;
        notifyItemRemoved(position);
        SaveToLocals.SaveRadioInfo(context.getApplicationContext());

    }

    /**
     * Shifts every array entry after position one slot to the left. For example, with radioCount 4
     * and position 1, entry 2 moves to 1 and entry 3 moves to 2. Slot 3 keeps its old value but
     * falls outside the count after the caller decrements it.
     */
    public void ReOrderList (int position){
        while (position < Global.radioCount-1){
            Global.radioTitles[position]=Global.radioTitles[position+1];
            Global.radioURLs[position]=Global.radioURLs[position+1];
            position++;
        }
    }


    /**
     * Attaches every listener once, in the constructor. The handlers look up getAdapterPosition at
     * click time, so they act on the row's current index even after deletes shift the rows.
     */
    class MyRadioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView radioTitle;
        TextView radioURL;
        ImageView radioIcon;
        RadioButton radioSelectedButton;
        ConstraintLayout radioRvRow;

        public MyRadioViewHolder(View itemView) {
            super(itemView);
            radioTitle = (TextView) itemView.findViewById(R.id.tvRadioTitle);
            radioIcon = (ImageView) itemView.findViewById(R.id.radioIcon);
            radioURL = (TextView) itemView.findViewById(R.id.tvRadioURL);
            radioSelectedButton = (RadioButton) itemView.findViewById(R.id.radioSelectionButton);
            radioRvRow = (ConstraintLayout) itemView.findViewById(R.id.rvSelectionRowLayout);


            // A long press on a row opens a menu with Edit and Delete.
            radioRvRow.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    // The menu item's id is the row view's id. Dispatch does not use it, because
                    // each item has its own click listener.
                    MenuItem Edit = menu.add(Menu.NONE, v.getId(), 0, R.string.strEdit);
                    Edit.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Builds the dialog body in code: two fields prefilled with the
                            // station's current name and address from the arrays.
                            LinearLayout layout = new LinearLayout(radioRvRow.getContext());
                            layout.setOrientation(LinearLayout.VERTICAL);

                            final EditText radiotitleBox = new EditText(radioRvRow.getContext());
                            radiotitleBox.setText(Global.radioTitles[getAdapterPosition()]);
                            layout.addView(radiotitleBox);

                            final EditText URLBox = new EditText(radioRvRow.getContext());
                            URLBox.setText(Global.radioURLs[getAdapterPosition()]);
                            layout.addView(URLBox);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(radioRvRow.getContext());
                            alertDialogBuilder.setMessage(R.string.editOnlineRadioInfo);

                            alertDialogBuilder.setCancelable(true);
                            alertDialogBuilder.setView(layout);

                            // This listener and the Cancel one are empty so that the dialog
                            // creates both buttons. Their real handlers are set after show(),
                            // because only then can getButton return them, and replacing the
                            // button's View listener stops the dialog from closing on every tap.
                            alertDialogBuilder.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                            alertDialogBuilder.setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                            // The dialog must be shown before getButton is called.
                            final AlertDialog dialog = alertDialogBuilder.create();
                            dialog.show();

                            Button b;
                            // This handler replaces the default one, so tapping OK checks the
                            // fields before deciding whether to dismiss.
                            b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            b.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Boolean wantToCloseDialog = false;
                                    // An empty name or address keeps the dialog open.
                                    if (radiotitleBox.getText().length() > 0 && URLBox.getText().length() > 0) {
                                        wantToCloseDialog = true;

                                        // Writes the new values to the arrays first and then
                                        // copies them into the list item, so both stores agree.
                                        // The edited station then becomes the selection, its icon
                                        // shows play, and the list is saved.
                                        Global.radioTitles[getAdapterPosition()] = radiotitleBox.getText().toString();
                                        Global.radioURLs[getAdapterPosition()] = URLBox.getText().toString();
                                        RadioRVIngredients current = data.get(getAdapterPosition());
                                        current.radioTitle = Global.radioTitles[getAdapterPosition()];
                                        current.radioURL = Global.radioURLs[getAdapterPosition()];
                                        Global.selectedRadio = getAdapterPosition();
                                        Global.isRadioClicked = false;
                                        current.radioRVButtonSelected = true;
                                        notifyDataSetChanged();
                                        SaveToLocals.SaveRadioInfo(context.getApplicationContext());
                                    }

                                    //else dialog stays open
                                    if (wantToCloseDialog)
                                        dialog.dismiss();
                                }
                            });

                            // Cancel always closes the dialog without changing anything.
                            b = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            b.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Boolean wantToCloseDialog = true;
                                    if (wantToCloseDialog)
                                        dialog.dismiss();
                                }
                            });


                            return true;
                        }
                    });

                    // Delete adjusts the selection before removing the row, so that the selection
                    // keeps pointing at a valid station.
                    MenuItem delete = menu.add(Menu.NONE, v.getId(), 0, R.string.strDelete);
                    delete.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // When more than one station exists and the deleted row is at or before
                            // the selection, the selection steps back by one (never below 0).
                            if (Global.radioCount>1 && getAdapterPosition() <= Global.selectedRadio){
                                // For example, with 3 stations, selection 2 and row 1 deleted, the
                                // selection becomes 1: the same station, which moved up. Deleting
                                // the selected row 2 instead leaves row 1 selected. With a single
                                // station the selection is left as it is.
                                if (Global.selectedRadio == 0) Global.selectedRadio = 0;
                                else Global.selectedRadio--;
                            }
                            // delete already announces the removal. The full refresh that follows
                            // redraws the check and pause states, which depend on positions that
                            // have just shifted.
                            delete(getAdapterPosition());
                            notifyDataSetChanged();
                            return true;
                        }
                    });
                }
            });
            // Tapping a row's icon makes that row selected and playing, then toggles the preview.
            // If any stream is active it stops and nothing new starts. Otherwise a fresh player
            // starts streaming this row's address.
            radioIcon.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  int removePosition = getAdapterPosition();
                                                  if (removePosition < 0) removePosition = 0;         //Make sure remove position not negative
                                                  // Get the current state of the item
                                                  RadioRVIngredients current = data.get(removePosition);
                                                  Global.selectedRadio = removePosition;
                                                  Global.playingRadio = Global.selectedRadio;
                                                  current.radioRVButtonSelected = true;
                                                  notifyDataSetChanged();
                                                  // The address is read from the shared array, not
                                                  // from the list item, so the two must stay in step.
                                                  String local_url = Global.radioURLs[removePosition];

                                                  try {
                                                      // While a stream is active, a tap only stops it and
                                                      // clears the flag. The released player is not
                                                      // replaced here.
                                                      if(Global.isRadioClicked){
                                                          mpR.stop();
                                                          Global.isRadioClicked = false;
                                                      }else {
                                                          Toast.makeText(v.getContext(), R.string.connecting, Toast.LENGTH_LONG).show();
                                                          // Releases the earlier player before creating a new
                                                          // one, so at most one native player is held.
                                                          if (mpR != null) mpR.release();
                                                          mpR = new MediaPlayer();
                                                          Log.d("radio", "radio preview playing...");
                                                          mpR.reset();
                                                          // setDataSource can throw for a bad address. The
                                                          // catch below cleans up and reports the failure.
                                                          mpR.setDataSource(local_url);
                                                          mpR.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                                          // On a stream error the player is released, and mpR
                                                          // is cleared only if it still refers to that player,
                                                          // so a newer player is never dropped. The refresh
                                                          // then turns the pause icon back to play.
                                                          mpR.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                                              @Override
                                                              public boolean onError(MediaPlayer mp, int what, int extra) {
                                                                  Global.isRadioClicked = false;
                                                                  mp.release();
                                                                  if (mpR == mp) mpR = null;
                                                                  Toast.makeText(context, context.getString(R.string.connection_failed), Toast.LENGTH_LONG).show();
                                                                  notifyDataSetChanged();
                                                                  return true;
                                                              }
                                                          });
                                                          // Prepares off the UI thread; playback starts from
                                                          // the prepared callback, not here.
                                                          mpR.prepareAsync();
                                                          mpR.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                              @Override
                                                              public void onPrepared(MediaPlayer mp) {
                                                                  mpR.start();
                                                              }
                                                          });
                                                          // Set right after preparation begins, so the row
                                                          // shows pause while the stream is still connecting.
                                                          Global.isRadioClicked = true;
                                                      }
                                                    }catch (Exception e) {
                                                          e.printStackTrace();
                                                      // Releases a partly set-up player and clears the
                                                      // flag, so the next tap tries a fresh connection.
                                                      if (mpR != null) { mpR.release(); mpR = null; }
                                                      Toast.makeText(v.getContext(), v.getContext().getString(R.string.connection_failed), Toast.LENGTH_LONG).show();
                                                      Global.isRadioClicked = false;
                                                  }

                                              }
                                          }
            );
            // Tapping the row body selects the station without playing it.
            radioRvRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int removePosition = getAdapterPosition();
                    if (removePosition < 0) removePosition = 0;         //Make sure remove position not negative
                    // Get the current state of the item
                    RadioRVIngredients current = data.get(removePosition);
                    current.radioRVButtonSelected = true;
                    Global.selectedRadio = removePosition;
                    notifyDataSetChanged();

                }
            });

            // The radio button selects the station in the same way as tapping the row body.
            radioSelectedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int removePosition = getAdapterPosition();
                    if (removePosition < 0) removePosition = 0;         //Make sure remove position not negative
                    RadioRVIngredients current = data.get(removePosition);
                    Global.selectedRadio = removePosition;
                    current.radioRVButtonSelected = true;
                    notifyDataSetChanged();
                }
            });

        }
        @Override
        public void onClick(View v) {

        }


    }
}
