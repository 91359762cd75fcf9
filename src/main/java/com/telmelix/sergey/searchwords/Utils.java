/*
 * Saves one UserEntity as Gson JSON in a private SharedPreferences file, loads it back, and
 * computes a daily bonus from its stored date. getEveryDayBonus only changes the entity in memory,
 * so its new bonus and date last only once the entity is passed to saveUserEntity.
 */
package com.telmelix.sergey.searchwords;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.google.gson.Gson;

import java.util.Date;

public class Utils {
    public static final String USER_ENTITY = "user_entity";

    /**
     * Stores the entity as Gson JSON; loadUserEntity reads the same file and key.
     */
    public static void saveUserEntity(Context context, UserEntity userEntity) {
        SharedPreferences pref = context.getSharedPreferences("user_entity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        Gson gson = new Gson();
        String json = gson.toJson(userEntity);

        editor.putString(USER_ENTITY, json);
        // commit() writes synchronously and returns whether the write succeeded, but that result
        // is dropped here.
        editor.commit();
    }

    public static UserEntity loadUserEntity(Context context){
        SharedPreferences pref =  context.getSharedPreferences("user_entity", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With nothing saved yet, json is the empty string, and Gson returns null for empty input,
        // so callers get a null entity.
        String json = pref.getString(USER_ENTITY, "");

        return gson.fromJson(json, UserEntity.class);
    }

    public static Integer getEveryDayBonus(Context context, UserEntity userEntity){

        // Stays 0 when the stored date is the same calendar day, so a second call that day pays
        // nothing.
        Integer bonus = 0;

        // A null stored date throws NullPointerException on the next line.
        Date lastDate = userEntity.getDate();
        Date nowDay = new Date();

        // Another calendar day pays, a date exactly seven days later too.
        if(lastDate.getDate() != nowDay.getDate() || lastDate.getMonth() != nowDay.getMonth()
                || lastDate.getYear() != nowDay.getYear()){

            // 30 hours back from now
            long thirtyHoursAgo = nowDay.getTime() - 30 * DateUtils.HOUR_IN_MILLIS;

            // Example: stored bonus 10 with a last visit at 23:00 and now 08:00 the next day is 9
            // hours, so it becomes 15; a visit older than 30 hours resets it to 5.
            if(lastDate.getTime() >= thirtyHoursAgo){

                bonus = userEntity.getEverydayBonus() + 5;
                userEntity.setEverydayBonus(bonus);
                userEntity.setDate(nowDay);
            } else{
                userEntity.setEverydayBonus(5);
                userEntity.setDate(nowDay);
                bonus = userEntity.getEverydayBonus();
            }

        }
        return bonus;
    }
}
