// Stand-in for Minecraft 1.21.9's WorldBorder: a centre and a size.
package net.minecraft;

public class class_2784 {
    private double centerX;
    private double centerZ;
    private double size = 5.9999968E7;

    /**
     * No border listeners are notified here, unlike the real setter.
     */
    public void method_11978(double x, double z) {
        this.centerX = x;
        this.centerZ = z;
    }

    public void method_11969(double size) {
        this.size = size;
    }

    public double method_11964() {
        return centerX;
    }

    public double method_11980() {
        return centerZ;
    }

    public double method_11965() {
        return size;
    }
}
