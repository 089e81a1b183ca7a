/*
 * Gson data model for a status-plus-data JSON reply. EliteWinner holds the status string and a
 * Data object. Data holds one draw's date, id, prize and winner plus a History array, and each
 * History entry holds date, email, giveaway_id, id, name and user_id. Every value is a String, and
 * each @SerializedName ties a field to its JSON key, so renaming a field is harmless but changing
 * an annotation changes which key is read. Fields are public and also reachable through getters
 * and setters, so both paths read and write the same state.
 */
package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

public class EliteWinner
{
    /**
     * Null when the JSON has no "data" key, so callers must check it before reading nested fields.
     */
    @SerializedName("data")
    public Data data;

    public Data getData ()
    {
        return data;
    }

    public void setData (Data data)
    {
        this.data = data;
    }

    @SerializedName("status")
    public String status;

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    /**
     * String concatenation prints a null data or status as the text "null" instead of throwing.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [data = "+data+", status = "+status+"]";
    }
    /**
     * Declared as a non-static inner class, so each Data instance is tied to an enclosing
     * EliteWinner; History inside Data is declared the same way.
     */
    public class Data
    {
        @SerializedName("date")
        public String date;

        /**
         * Null if the key is absent, and a zero-length array for an empty JSON array.
         */
        @SerializedName("history")
        public History[] history;

        @SerializedName("id")
        public String id;

        @SerializedName("prize")
        public String prize;

        @SerializedName("winner")
        public String winner;

        public String getDate ()
        {
            return date;
        }

        public void setDate (String date)
        {
            this.date = date;
        }

        public History[] getHistory ()
        {
            return history;
        }

        public void setHistory (History[] history)
        {
            this.history = history;
        }

        public String getId ()
        {
            return id;
        }

        public void setId (String id)
        {
            this.id = id;
        }

        public String getPrize ()
        {
            return prize;
        }

        public void setPrize (String prize)
        {
            this.prize = prize;
        }

        public String getWinner ()
        {
            return winner;
        }

        public void setWinner (String winner)
        {
            this.winner = winner;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [date = "+date+", winner = "+winner+", id = "+id+", history = "+history+", prize = "+prize+"]";
        }

        public class History
        {
            @SerializedName("date")
            public String date;

            @SerializedName("email")
            public String email;

            @SerializedName("giveaway_id")
            public String giveaway_id;

            @SerializedName("id")
            public String id;

            @SerializedName("name")
            public String name;

            @SerializedName("user_id")
            public String user_id;

            public String getDate ()
            {
                return date;
            }

            public void setDate (String date)
            {
                this.date = date;
            }

            public String getEmail ()
            {
                return email;
            }

            public void setEmail (String email)
            {
                this.email = email;
            }

            public String getGiveaway_id ()
            {
                return giveaway_id;
            }

            public void setGiveaway_id (String giveaway_id)
            {
                this.giveaway_id = giveaway_id;
            }

            public String getId ()
            {
                return id;
            }

            public void setId (String id)
            {
                this.id = id;
            }

            public String getName ()
            {
                return name;
            }

            public void setName (String name)
            {
                this.name = name;
            }

            public String getUser_id ()
            {
                return user_id;
            }

            public void setUser_id (String user_id)
            {
                this.user_id = user_id;
            }

            @Override
            public String toString()
            {
                // All six fields go into one line, including email, so logging this output writes
                // the email address.
                return "ClassPojo [date = "+date+", user_id = "+user_id+", name = "+name+", giveaway_id = "+giveaway_id+", id = "+id+", email = "+email+"]";
            }
        }
    }

}
