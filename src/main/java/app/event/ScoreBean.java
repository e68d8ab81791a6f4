/*
 * Holds one integer score; getType and getScore both return that field, so a score of 3 also reads
 * as type 3.
 */
package app.event;

/**
 * 基础数值事件实体
 */
public class ScoreBean {
    public int score;

    public ScoreBean(int score) {
        this.score = score;
    }

    public int getType() {
        return score;
    }

    public int getScore() {
        return score;
    }

}
