/*
 * Launch screen that goes fullscreen without a title, makes sure a saved user exists, and shows
 * the splash layout. A background thread waits about five seconds and then opens MenuActivity.
 * onDestroy interrupts that thread, and the thread's finally block closes this activity in either
 * case.
 */
package com.telmelix.sergey.searchwords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Date;

public class MainActivity extends Activity {
    UserEntity user;
    TextView bonusText;
    Thread splashThread;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        user = Utils.loadUserEntity(this);
        // On a first run nothing is stored, so a fresh user is built and saved before the menu
        // loads it.
        if(user == null ){
            createNewUser();
        }
        setContentView(R.layout.splash);

        splashThread = new Thread(){

            int waited= 0;

            @Override
            public void run(){
                try{
                    // Polls in 100 ms steps so that an interrupt ends the wait early. The test
                    // allows waited to reach 5000, so 51 sleeps, about 5.1 seconds, pass before
                    // the menu starts.
                    while (waited <= 5000) {
                        sleep(100);
                        waited += 100;

                    }

                    startActivity(new Intent(MainActivity.this , MenuActivity.class));
                } catch (InterruptedException e) {
                    // onDestroy interrupts the wait when the splash is left early, so the menu is
                    // not opened then. finally closes the splash in both cases, so Back does not
                    // return to it.
                    e.printStackTrace();
                } finally {
                    finish();
                }

            }

        };
        splashThread.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashThread.interrupt();
    }

    /**
     * Sets first-run values: 50 coins, an everyday bonus of 50, level 1 and levelHard 4, which
     * leaves only the 4 x 4 size open in the menu. isCont keeps its default of false.
     */
    private void createNewUser() {
        user = new UserEntity();
        user.setCounter(0);
        user.setCoints(50);
        user.setDate(new Date());
        user.setEverydayBonus(50);
        user.setLevel(1);
        user.setLevelHard(4);
        Utils.saveUserEntity(this,user);
    }


}
