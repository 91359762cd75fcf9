/*
 * Menu screen that hosts MenuView and answers its questions about the saved user: the label for a
 * size, the button label, whether a size is open, and starting a game. The user is loaded in
 * onCreate, and levelHard is copied before MenuView is built, because MenuView's constructor reads
 * it. onResume reloads the user. startGame records the chosen level and the continue flag, saves
 * them, then launches Game.
 */
package com.telmelix.sergey.searchwords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class MenuActivity extends Activity {
    private MenuView menuView;
    UserEntity user;
    public int levelHard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        user = Utils.loadUserEntity(this);
        // Must run before MenuView is created, since its constructor copies levelHard as its
        // starting size.
        levelHard = user.getLevelHard();

        // создаем представление и устанавливаем его
        menuView = new MenuView(this);
        setContentView(menuView);
    }


    /**
     * Returns an "N x N" label for sizes 4 to 8. Any other size gives an empty string, which
     * MenuView draws as no visible text.
     */
    public String getLevelString(int size) {
        String s = "";
        switch (size) {

            case 4:
                s = "4 x 4";
                break;
            case 5:
                s = "5 x 5";
                break;
            case 6:
                s = "6 x 6";
                break;
            case 7:
                s = "7 x 7";
                break;
            case 8:
                s = "8 x 8";
                break;
            default:
        }

        return s;
    }

    /**
     * Picks play when size is at or below levelHard and closed otherwise. Continue then replaces
     * either one when size equals the saved level and isCont is set. Example: with levelHard 5,
     * level 5 and isCont true, size 5 shows continue, 4 shows play and 6 shows closed.
     */
    public String getButtonString(int size) {
        String s = "";
        if (size <= user.getLevelHard()) {
            s = getResources().getString(R.string.string_menu_play);
        } else {
            s = getResources().getString(R.string.string_menu_closed);
        }
        if (user.getLevel() == size && user.isCont()) {
            s = getResources().getString(R.string.string_menu_continue);
        }
        return s;
    }

    public Boolean isOpen(int size) {
        return size <= user.getLevelHard();
    }

    /**
     * The continue flag becomes true only when the chosen level equals levelHard, the largest open
     * size. Choosing a smaller size clears it. The user is saved before Game is started.
     */
    public void startGame(int  level) {
        user.setLevel(level);
        if(user.getLevelHard() != level){
            user.setCont(false);
        }else{
            user.setCont(true);
        }

        Log.v("Menu","startGame usser--> "+ user.toString());
        Utils.saveUserEntity(this, user);

        Intent intent = new Intent(this, Game.class);
        startActivity(intent);


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the menu returns, to pick up values saved meanwhile. Without a saved
        // user, levelHard is 0 and every size reads closed. MenuView keeps its own size, which
        // this does not reset.
        user = Utils.loadUserEntity(this);

        if(user == null){
            user = new UserEntity();
        }
        levelHard = user.getLevelHard();
    }
}
