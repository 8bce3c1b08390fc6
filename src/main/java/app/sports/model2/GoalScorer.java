/*
 * Holds one goal entry, a player name and a goal time, both as plain strings with getters and
 * setters; the time is never parsed or checked.
 */
package app.sports.model2;

public class GoalScorer {
    public String player_name , goal_time ;

    public GoalScorer(String player_name, String goal_time) {
        this.player_name = player_name;
        this.goal_time = goal_time;
    }

    public String getGoal_time() {
        return goal_time;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setGoal_time(String goal_time) {
        this.goal_time = goal_time;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }
}
