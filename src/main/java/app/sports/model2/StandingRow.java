/*
 * Holds one standings row as eight strings, num, team, win, loss, draw, played, his and points,
 * set by the full constructor or by setters after the empty one. Values are never parsed, so
 * sorting or summing by points needs conversion by the caller.
 */
package app.sports.model2;

public class StandingRow {

    public String num ;
    public String team ;
    public String win ;
    public String loss ;
    public String draw ;
    public String played ;
    public String his ;
    public String points ;

    public StandingRow() {
    }

    public String getDraw() {
        return draw;
    }

    public String getHis() {
        return his;
    }

    public String getLoss() {
        return loss;
    }

    public String getNum() {
        return num;
    }

    public String getPlayed() {
        return played;
    }

    public String getPoints() {
        return points;
    }

    public String getTeam() {
        return team;
    }

    public String getWin() {
        return win;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setHis(String his) {
        this.his = his;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setWin(String win) {
        this.win = win;
    }

    /**
     * Parameter order follows the field order; since every parameter is a String, passing loss and
     * draw swapped still compiles but fills the wrong columns.
     */
    public StandingRow(String num, String team, String win, String loss, String draw, String played, String his, String points) {
        this.num = num;
        this.team = team;
        this.win = win;
        this.loss = loss;
        this.draw = draw;
        this.played = played;
        this.his = his;
        this.points = points;
    }
}
