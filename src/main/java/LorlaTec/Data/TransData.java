package LorlaTec.Data;

/**
 * A text in Russian and English. The field names are those of a debug translations.json.
 */
public class TransData {
    public String RU;
    public String EN;

    public TransData(String RU, String EN) {
        this.RU = RU;
        this.EN = EN;
    }
}
