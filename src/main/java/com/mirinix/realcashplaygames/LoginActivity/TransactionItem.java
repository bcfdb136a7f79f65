/*
 * One transaction row as received, with every field kept as text, for example coin "-30".
 */
package com.mirinix.realcashplaygames.LoginActivity;

public class TransactionItem {
    public String date, time, task, coin;

    public TransactionItem(String date, String time, String task, String coin) {
        this.date = date;
        this.time = time;
        this.task = task;
        this.coin = coin;
    }
}
