/*
 * Pairs a team name with a channel name, both public mutable strings with getters.
 */
package app.sports;

public class TeamChannel {

public String team, channel ;



    public TeamChannel(String team, String channel) {
        this.team = team;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public String getTeam() {
        return team;
    }
}
