package top.torrovio.communityaround.entity;

/**
 * A merchant near the community; distance is in metres from the position the request gave.
 */
public class AroundItem {
    private int    id;
    private String name;
    private String address;
    private String phone;
    private double distance;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public double getDistance() {
        return distance;
    }
}
