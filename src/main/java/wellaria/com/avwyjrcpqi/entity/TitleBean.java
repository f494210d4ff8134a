package wellaria.com.avwyjrcpqi.entity;

/**
 * One category tab: its name, whether it is checked, and its selected and normal icons.
 */
public class TitleBean {
    private final String typeStr;
    private boolean check;
    private final int selImg;
    private final int norImg;

    public TitleBean(String typeStr, boolean check, int selImg, int norImg) {
        this.typeStr = typeStr;
        this.check = check;
        this.selImg = selImg;
        this.norImg = norImg;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getSelImg() {
        return selImg;
    }

    public int getNorImg() {
        return norImg;
    }
}
