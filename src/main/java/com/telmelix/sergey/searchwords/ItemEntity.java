/*
 * Holds the state of one lettered item: an int key, its letter, a selection flag, a colour number,
 * a position number, a word number, and flags for hint highlighting and animation. The two
 * constructors differ only in whether the word number is set. Plain getters and setters expose
 * each field. equals, hashCode and toString compare, hash and print a chosen subset of those
 * fields.
 */
package com.telmelix.sergey.searchwords;

public class ItemEntity {

    private int key;
    private String letter;
    /**
     * A boxed Boolean, so it can hold null; equals and hashCode treat null as its own value rather
     * than as false.
     */
    private Boolean isSelect;
    private int nomberColor;
    private int nomberPosition;
    private int nomberWord;//для проверкаи развертывания слов
    /**
     * isHelps and isMove start at false under both constructors, and only their setters change
     * them.
     */
    private Boolean isHelps = false;//для подсветки подсказки
    private Boolean isMove = false;//для анимации

    /**
     * Leaves nomberWord at the int default of 0, so use the six-argument form or setNomberWord
     * when the word number matters.
     */
    public ItemEntity(int key, String letter, Boolean isSelect, int nomberColor, int nomberPosition) {
        this.key = key;
        this.letter = letter;
        this.isSelect = isSelect;
        this.nomberColor = nomberColor;
        this.nomberPosition = nomberPosition;
    }

    public ItemEntity(int key, String letter, Boolean isSelect, int nomberColor, int nomberPosition, int nomberWord) {
        this.key = key;
        this.letter = letter;
        this.isSelect = isSelect;
        this.nomberColor = nomberColor;
        this.nomberPosition = nomberPosition;
        this.nomberWord = nomberWord;
    }

    public int getNomberWord() {
        return nomberWord;
    }
    public Boolean getHelps() {
        return isHelps;
    }
    public Boolean getMove() {
        return isMove;
    }

    public void setMove(Boolean move) {
        isMove = move;
    }

    public void setHelps(Boolean helps) {
        isHelps = helps;
    }

    public void setNomberWord(int nomberWord) {
        this.nomberWord = nomberWord;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public int getNomberColor() {
        return nomberColor;
    }

    public void setNomberColor(int nomberColor) {
        this.nomberColor = nomberColor;
    }

    public int getNomberPosition() {
        return nomberPosition;
    }

    public void setNomberPosition(int nomberPosition) {
        this.nomberPosition = nomberPosition;
    }

    /**
     * Compares key, letter, isSelect, nomberColor and nomberPosition only. An item that changes
     * just its word number, hint flag or animation flag still equals its earlier state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemEntity that = (ItemEntity) o;

        if (key != that.key) return false;
        if (nomberColor != that.nomberColor) return false;
        if (nomberPosition != that.nomberPosition) return false;
        if (letter != null ? !letter.equals(that.letter) : that.letter != null) return false;
        return isSelect != null ? isSelect.equals(that.isSelect) : that.isSelect == null;
    }

    /**
     * Uses the same five fields as equals, folded with the multiply-by-31 scheme, so equal items
     * hash alike. Example: key 1, null letter, null isSelect, colour 0 and position 0 give 1, then
     * 31, 961, 29791 and finally 923521.
     */
    @Override
    public int hashCode() {
        int result = key;
        result = 31 * result + (letter != null ? letter.hashCode() : 0);
        result = 31 * result + (isSelect != null ? isSelect.hashCode() : 0);
        result = 31 * result + nomberColor;
        result = 31 * result + nomberPosition;
        return result;
    }

    /**
     * Prints every field except isMove.
     */
    @Override
    public String toString() {
        return "ItemEntity{" +
                "key=" + key +
                ", letter='" + letter + '\'' +
                ", isSelect=" + isSelect +
                ", nomberColor=" + nomberColor +
                ", nomberPosition=" + nomberPosition +
                ", nomberWord=" + nomberWord +
                ", isHelps=" + isHelps +
                '}';
    }

}
