/**
 * Ground with a lifetime in acts: it replaces the inherited act, so it never scrolls, holds the
 * player on top, warns under 180 acts left and removes itself at zero.
 */
public class TemporaryGround extends Plattform
{
    private int Lebensdauer;
    
    /**
     * The two flags make each image swap happen once per crossing of 180, in either direction
     * after a refresh.
     */
    boolean warningHasHappend = false;
    boolean deWarningHasHappend = true;
    public TemporaryGround (int pLebensdauer)
    {
       Lebensdauer = pLebensdauer; 
    }
    
    public void act()
    {
        Buffer();
        Lebensdauer -= 1;
        
        if (Lebensdauer == 0)
        {
            loescheMich();
        }
        
        if (Lebensdauer < 180 && !(warningHasHappend))
        {
            warning();
        }
        if (Lebensdauer >= 180 && !(deWarningHasHappend))
        {
            noMoreWarning();
        }
       
    }
    
    public void warning()
    {
        setImage("BreakingGround.png");
        warningHasHappend = true;
        deWarningHasHappend = false;
    }
    
    public void noMoreWarning()
    {
        setImage("Ground.png");
        warningHasHappend = false;
        deWarningHasHappend = true;
    }
    
    public void RefreshLifeToDuration(int pDuration)
    {
        Lebensdauer = pDuration;
    }
    
    public void Buffer()
    {
        Player player = getWorld().getObjects(Player.class).get(0);
        if (intersects(player)){
           // Puts the player's centre one full ground image height above the ground's centre, e.g.
           // a 50-high image at y 575 gives 525.
           player.setLocation(player.getX(), getY() - getImage().getHeight());       
        }
    }
}
